package dfu.protocol;

import com.sifli.watchfacelibraryzh.WatchfaceFile;

import freemarker.core.c3_2;

import io.ktor.http.m_2;
import io.realm.kotlin.internal.interop.q_2;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Comparator;
import java.util.Map;

import charsets.CharsetNames;
import launcher.CoroutineLauncher;
import descriptor.DescriptorNames;
import items.IndexedItem;
import ordering.RankValue;
import rank.RankedItem;
import tuples.FieldPair;

import kotlin.reflect.jvm.internal.c2_2;

/**
 * Comparator whose ordering is selected by {@code sortKey}.
 */
public final class SwitchComparator implements Comparator {
    /**
     * Each key expects its own element type. Mixing types under one key throws
     * `ClassCastException`.
     */
    public final int sortKey;

    public SwitchComparator(int sortKey) {
        this.sortKey = sortKey;
    }

    @Override
    public int compare(Object left, Object right) {
        switch (sortKey) {
            case 0:
                IndexedItem leftItem = (IndexedItem) left;
                IndexedItem rightItem = (IndexedItem) right;
                // Ascending. Relies on the difference of the two indexes fitting in an int.
                return leftItem.sortIndex - rightItem.sortIndex;
            case 1:
            case 2:
                // Keys 1 and 2 share one entry point; `compareByField` switches on the key again.
                return compareByField((RankedItem) left, (RankedItem) right);
            case 3:
                WatchfaceFile t1 = (WatchfaceFile) left;
                WatchfaceFile t2 = (WatchfaceFile) right;
                int result;
                // GIF files always sort after non-GIF files. Within each group, larger `d` arrays
                // come first because of the negation. For example, non-GIF lengths 10 and 20 order
                // as 20, then 10.
                if (t1.c_3.equals("gif") && t2.c_3.equals("gif")) {
                    result = Integer.compare(t1.d.length, t2.d.length);
                } else if (t1.c_3.equals("gif")) {
                    return 1;
                } else if (t2.c_3.equals("gif")) {
                    return -1;
                } else {
                    result = Integer.compare(t1.d.length, t2.d.length);
                }
                return -1 * result;
            case 4:
                Map.Entry<String, c3_2> tx = (Map.Entry<String, c3_2>) left;
                c3_2 ta = tx.getValue();
                Map.Entry<String, c3_2> tyx = (Map.Entry<String, c3_2>) right;
                c3_2 tb = tyx.getValue();

                // Ascending by `c_3`, then `b_3`, then key. The identical entry short-circuits to
                // 0 before the key is compared.
                int res = ta.c_3 - tb.c_3;

                if (res == 0) {
                    res = ta.b_3 - tb.b_3;
                    if (res == 0) {
                        if (tx == tyx) {
                            return 0;
                        }
                        String k = tx.getKey();
                        return k.compareTo(tyx.getKey());
                    }
                }
                return res;
            case 5:
                // Ascending by the name from `CharsetNames`.
                return CoroutineLauncher.compareValues(CharsetNames.nameOf((Charset) left), CharsetNames.nameOf((Charset) right));
            case 6:
                FieldPair rightPair = (FieldPair) right;
                // Arguments are swapped, so this order is descending. Keys 8, 9 and 12 do the
                // same.
                return CoroutineLauncher.compareValues((Float) rightPair.getValue(),
                        (Float) ((FieldPair) left).getValue());
            case 7:
                Map.Entry<String, ?> leftEntry = (Map.Entry) left;
                Map.Entry<String, ?> rightEntry = (Map.Entry) right;
                return CoroutineLauncher.compareValues(leftEntry.getKey(), rightEntry.getKey());
            case 8:
                m_2 x = (m_2) left;
                m_2 y = (m_2) right;
                return CoroutineLauncher.compareValues(y.c, x.c);
            case 9:
                return CoroutineLauncher.compareValues(((Constructor) right).getParameterTypes().length,
                        ((Constructor) left).getParameterTypes().length);
            case 10:
                // Natural order; both elements must be `Comparable` with each other.
                return ((Comparable) left).compareTo(right);
            case 11:
                return CoroutineLauncher.compareValues(((q_2) left).m, ((q_2) right).m);
            case 12:
                return CoroutineLauncher.compareValues((RankValue) ((FieldPair) right).getValue(),
                        (RankValue) ((FieldPair) left).getValue());
            case 13:
                return CoroutineLauncher.compareValues(((Method) left).getName(), ((Method) right).getName());
            case 14:
                return CoroutineLauncher.compareValues(((c2_2) left).getName(), ((c2_2) right).getName());
            case 15:
                return CoroutineLauncher.compareValues(
                        DescriptorNames.nameOf((kotlin.reflect.jvm.internal.impl.descriptors.g_2) left).b(),
                        DescriptorNames.nameOf((kotlin.reflect.jvm.internal.impl.descriptors.g_2) right).b());
            // Any key above 15 orders exactly like key 15.
            default:
                return CoroutineLauncher.compareValues(
                        DescriptorNames.nameOf((kotlin.reflect.jvm.internal.impl.descriptors.g_2) left).b(),
                        DescriptorNames.nameOf((kotlin.reflect.jvm.internal.impl.descriptors.g_2) right).b());
        }
    }

    /**
     * Key 1 uses `primaryRank`. Every other key, including ones never routed here, uses
     * `secondaryRank`.
     */
    public final int compareByField(RankedItem first, RankedItem second) {
        switch (sortKey) {
            case 1:
                return Integer.compare(first.primaryRank, second.primaryRank);
            case 2:
            default:
                return Integer.compare(first.secondaryRank, second.secondaryRank);
        }
    }


}
