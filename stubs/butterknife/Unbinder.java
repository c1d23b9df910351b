// Stand-in for butterknife.Unbinder: the type of a view binding, with the unbind that each binding defines.
package butterknife;

/**
 * Lacks the EMPTY constant of ButterKnife's Unbinder.
 */
public interface Unbinder {
    void unbind();
}
