/*
 * Parses parameter-list packets into DeviceParam entries keyed by id and emits them as one list
 * once the announced count is reached. Entries accumulate in paramsById across packets, so the
 * list can span several replies. Each packet's first byte restates the count, and a malformed
 * packet ends the stream with FcFormatException.
 */
package operations;

import android.util.SparseArray;

import base.OperationObserver;

import com.pritezo.melritec.sdk.exception.FcFormatException;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.nio.charset.Charset;
import java.util.ArrayList;

import model.DeviceParam;

import packet.ReadSettingRequest;

import semaphore.ReleaseSemaphore;

public final class ParamListCollector extends OperationObserver {
    /**
     * Keyed by entry id; a repeated id replaces the earlier entry, so the count compared is a
     * count of distinct ids.
     */
    public final SparseArray paramsById = new SparseArray<>(10);

    public ParamListCollector(ObservableEmitter emitter, ReleaseSemaphore releaseSemaphore) {
        super(emitter, releaseSemaphore);
    }

    public final void parseParams(ReadSettingRequest readSettingRequest) {
        byte[] data = readSettingRequest.data;
        FcFormatException fcFormatException;
        if ((data != null) && (data.length != 0)) {
            int index = 0;
            int expectedCount = data[0] & 255;
            int offset = 1;
            while (true) {
                int length = data.length;
                SparseArray params = this.paramsById;
                // Reaching the end with fewer entries than announced returns without error and
                // waits for the next packet. valueAt walks the SparseArray in ascending id order,
                // so the list is sorted by id.
                if (offset >= length) {
                    // Emit only once all announced entries have been collected
                    if (params.size() >= expectedCount) {
                        ArrayList list = new ArrayList<>(params.size());
                        int size = params.size();
                        for (; index < size; index++) {
                            list.add(params.valueAt(index));
                        }
                        emitter.onNext(list);
                        onComplete();
                    }
                    return;
                }
                int keyLengthOffset = offset + 1;
                try {
                    // Entry: id, then two length-prefixed strings
                    int id = data[offset] & 255;
                    // Worked entry at offset 1: bytes 01 03 61 62 63 01 78 give id 1, key length 3
                    // with key abc at offsets 3 to 5, value length at 6, value x at 7, and the
                    // next entry at 8.
                    offset += 2;
                    int keyLength = data[keyLengthOffset] & 255;
                    Charset charset;
                    // Strings are decoded as UTF-8. A length that runs past the data makes the
                    // read throw, and the catch turns that into FcFormatException; entries already
                    // parsed from this packet stay in paramsById.
                    String key = new String(data, offset, keyLength, charset = kotlin.text.Charsets.UTF_8);
                    int valueLengthOffset = offset + keyLength;
                    int valueOffset = valueLengthOffset + 1;
                    int valueLength = data[valueLengthOffset] & 255;
                    String value = new String(data, valueOffset, valueLength, charset);
                    offset = valueLength + valueOffset;
                    // DeviceParam takes the value before the key.
                    params.put(id, new DeviceParam(value, key));
                } catch (Exception e) {
                    fcFormatException = new FcFormatException(readSettingRequest);
                    break;
                }
            }
        } else {
            fcFormatException = new FcFormatException(readSettingRequest);
        }
        onError(fcFormatException);
    }

    @Override
    public final void onNext(Object obj) {
        ReadSettingRequest readSettingRequest = (ReadSettingRequest) obj;
        nn.b.j(readSettingRequest, "packet");
        try {
            parseParams(readSettingRequest);
        } catch (Exception e) {
            km.d.W0(e);
            onError(e);
        }
    }
}
