/*
 * Groups one header with a list of BatchItem entries and an untyped list.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemBatch {
    public BatchHeader header;
    public ArrayList entries = new ArrayList<>();
    public ArrayList<BatchItem> items = new ArrayList<>();
}
