// Stand-in for the one-click login helper of the "doraemonlibrary" vendor SDK (not served): it carries a tag.
package doraemonlibrary;

public class OneClickLoginHelper {
    public String tag = "OneClickLoginHelper";
}
