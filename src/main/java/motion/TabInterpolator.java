package motion;

/**
 * The tab bar's interpolator; nothing reads from it.
 */
public final class TabInterpolator {
}
