// Glue for code merged into dfu.protocol.SwitchComparator; only what that file calls.
package rank;

/**
 * An item with two ranks: SwitchComparator orders by primaryRank under key 1 and by secondaryRank
 * under key 2, smallest first.
 */
public class RankedItem {
    /**
     * A plain int with no range check, so a negative rank sorts before zero.
     */
    public int primaryRank;
    /**
     * Used the same way as primaryRank, but under key 2.
     */
    public int secondaryRank;
}
