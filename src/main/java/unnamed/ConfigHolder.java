package unnamed;

public final class ConfigHolder {
    /**
     * Created once when the class loads and shared by every reader.
     */
    public static BodySource.Parts bodySource = BodySource.Parts.create("nm", "p", "s", "r", "hd");
}
