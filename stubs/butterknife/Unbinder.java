// Stand-in for butterknife.Unbinder: the type of a view binding.
package butterknife;

public interface Unbinder {
}
