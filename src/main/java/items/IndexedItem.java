// Glue for code merged into dfu.protocol.SwitchComparator; only what that file calls.
package items;

/**
 * An item that SwitchComparator (key 0) orders by its index, smallest first.
 */
public class IndexedItem {
    public int sortIndex;
}
