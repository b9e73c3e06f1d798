package unnamed;

/**
 * Only holds the host, since the listener interface declares no methods.
 */
public final class CheckableHostHolder implements CheckableView.InternalOnCheckedChangeListener<CheckableView<Object>> {
    public final CheckableHost host;

    public CheckableHostHolder(CheckableHost checkableHost) {
        this.host = checkableHost;
    }
}
