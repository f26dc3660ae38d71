/*
 * One Comparator class serves many unrelated sort orders; sortKey, fixed at construction, picks a
 * case in compare, and each case casts both arguments to the type that case expects. Passing
 * objects of another type than the chosen case expects throws ClassCastException. Sort keys 1 and
 * 2 both go through compareByField, which checks sortKey again to pick the rank field. Several
 * cases swap the arguments to sort in descending order.
 */
package dfu.protocol;

import com.sifli.watchfacelibraryzh.WatchfaceFile;

import freemarker.core.TemplateObject;

import io.ktor.http.HeaderValue;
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
import rank.RankedItem;

import kotlin.reflect.KCallable;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

/**
 * Comparator whose ordering is selected by {@code sortKey}.
 */
public final class SwitchComparator implements Comparator {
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
                // Ascending by sortIndex, taken as the difference of the two indices.
                return leftItem.sortIndex - rightItem.sortIndex;
            case 1:
            case 2:
                return compareByField((RankedItem) left, (RankedItem) right);
            case 3:
                // Entries whose c_3 is "gif" sort after all others; within each group the result
                // is negated, so longer d arrays come first: lengths 10 and 20 give compare -1,
                // negated to 1, putting the 10-length entry later.
                WatchfaceFile t1 = (WatchfaceFile) left;
                WatchfaceFile t2 = (WatchfaceFile) right;
                int result;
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
                Map.Entry<String, TemplateObject> tx = (Map.Entry<String, TemplateObject>) left;
                TemplateObject ta = tx.getValue();
                Map.Entry<String, TemplateObject> tyx = (Map.Entry<String, TemplateObject>) right;
                TemplateObject tb = tyx.getValue();

                // Ascending by begin line, then begin column, then key. The identical entry
                // short-circuits to 0 before the key is compared.
                int res = ta.getBeginLine() - tb.getBeginLine();

                if (res == 0) {
                    res = ta.getBeginColumn() - tb.getBeginColumn();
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
                // Charsets are ordered by the name CharsetNames returns for each.
                return CoroutineLauncher.compareValues(CharsetNames.nameOf((Charset) left), CharsetNames.nameOf((Charset) right));
            case 6:
                Map.Entry rightPair = (Map.Entry) right;
                // Right before left, so entries sort by their Float value in descending order.
                return CoroutineLauncher.compareValues((Float) rightPair.getValue(),
                        (Float) ((Map.Entry) left).getValue());
            case 7:
                Map.Entry<String, ?> leftEntry = (Map.Entry) left;
                Map.Entry<String, ?> rightEntry = (Map.Entry) right;
                // Ascending by map key.
                return CoroutineLauncher.compareValues(leftEntry.getKey(), rightEntry.getKey());
            case 8:
                HeaderValue x = (HeaderValue) left;
                HeaderValue y = (HeaderValue) right;
                // Right before left: header values with higher quality come first.
                return CoroutineLauncher.compareValues(y.getQuality(), x.getQuality());
            case 9:
                // Constructors with more parameters sort first.
                return CoroutineLauncher.compareValues(((Constructor) right).getParameterTypes().length,
                        ((Constructor) left).getParameterTypes().length);
            case 10:
                // Natural order of the left argument's compareTo.
                return ((Comparable) left).compareTo(right);
            case 11:
                // Ascending by field m.
                return CoroutineLauncher.compareValues(((q_2) left).m, ((q_2) right).m);
            case 12:
                // Comparable map values in descending order.
                return CoroutineLauncher.compareValues((Comparable) ((Map.Entry) right).getValue(),
                        (Comparable) ((Map.Entry) left).getValue());
            case 13:
                // Ascending by method name, then the same for Kotlin callables in the next case.
                return CoroutineLauncher.compareValues(((Method) left).getName(), ((Method) right).getName());
            case 14:
                return CoroutineLauncher.compareValues(((KCallable) left).getName(), ((KCallable) right).getName());
            case 15:
                // Key 15 and every unlisted key compare class descriptors by the string form of
                // their names.
                return CoroutineLauncher.compareValues(
                        DescriptorNames.nameOf((ClassDescriptor) left).asString(),
                        DescriptorNames.nameOf((ClassDescriptor) right).asString());
            default:
                return CoroutineLauncher.compareValues(
                        DescriptorNames.nameOf((ClassDescriptor) left).asString(),
                        DescriptorNames.nameOf((ClassDescriptor) right).asString());
        }
    }

    /**
     * Selects the rank field by sortKey: 1 uses primaryRank, while 2 and any other value use
     * secondaryRank; compare only calls it for keys 1 and 2.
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
