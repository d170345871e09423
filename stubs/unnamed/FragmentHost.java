// Stands in for androidx.fragment's FragmentHostCallback: the host a fragment is attached to and its context.
package unnamed;

public class FragmentHost {
    public HostContext context;
}
