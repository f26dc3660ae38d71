/*
 * Collects unrelated helpers behind one class: a static logging pipeline, accessors for shared app
 * singletons, a Data Matrix encoder, and small callback implementations. Log calls flow from the
 * many thin wrappers into logInternal, which picks the tag, builds a header from a stack frame,
 * optionally pretty-prints JSON or XML, and hands the text to logInChunks and then printLog. The
 * encode method drives an array of encoders over a shared EncoderContext, and this class fills one
 * slot of that array through encodeNext and encodeChunk. Instance methods that switch on the mode
 * field change behaviour per instance; the rest ignore it.
 */
package app.log;

import app.animation.ViewAnimator;
import com.google.zxing.BarcodeFormat;
import app.barcode.DialogClickListener;
import app.ble.BleCommandSender;
import app.ble.BluetoothHolder;
import app.bytes.SafeArray;
import app.chart.FillFormatter;
import app.chartdata.LineData;
import app.chartdata.LineDataSet;
import app.chartprovider.LineDataProvider;
import app.collections.ItemFilter;
import com.google.firebase.components.Component;
import app.components.ComponentProcessor;
import app.crashlytics.EventLogger;
import app.datamatrix.AsciiEncoder;
import app.datamatrix.Encoder;
import app.datamatrix.EncoderContext;
import app.datamatrix.ErrorCorrection;
import app.datamatrix.ModeEncoder;
import app.datamatrix.SymbolInfo;
import app.datamatrix.SymbolShapeHint;
import app.dispatch.StringUtils;
import com.google.firebase.FirebaseApp;
import app.dynamite.VersionPolicy;
import app.dynamite.VersionProvider;
import app.engine.EngineFactory;
import app.executor.ThrowableStrategy;
import app.fileio.FileOpener;
import app.highlevel.HighLevelEncoder;
import kotlin.jvm.internal.Intrinsics;
import app.listeners.AdapterItemClickListener;
import app.listeners.ContactQueryListener;
import app.listeners.RegisterCallbacksAction;
import app.loadpath.LoadCallback;
import app.matrix.ByteMatrix;
import app.modules.SelectionResult;
import com.bumptech.glide.load.Options;
import app.placement.DefaultPlacement;
import app.pool.PoolFactory;
import app.ranges.IntProgression;
import app.ranges.IntProgressionIterator;
import app.ranges.IntRange;
import app.reflect.TypeSource;
import app.resource.BytesResource;
import app.rx.Consumer;
import app.scheduler.SchedulerConfig;
import app.settings.Settings;
import app.settings.SettingsParser;
import app.sink.IntSink;
import app.time.TimeProvider;
import app.tracing.TracingFactory;
import app.transcode.ResourceTranscoder;
import app.units.UnitSetClickListener;
import app.util.TrackPoint;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.obvelio.fundo.dfu.n0_2;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.sessions.SessionGenerator;
import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificHelper;
import com.dradanor.orunningplus.manager.UserDataRepository;
import com.dradanor.orunningplus.manager.BluetoothDeviceSyncManager;
import com.dradanor.orunningplus.utils.AppConfig;
import com.dradanor.orunningplus.utils.DownloadUtils;
import com.dradanor.orunningplus.utils.LogTags;
import com.dradanor.orunningplus.utils.ResultCallback;

import db.BitMatrix;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.io.StringReader;
import java.io.StringWriter;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Formatter;
import java.util.List;
import java.util.ListIterator;

import javax.crypto.KeyAgreement;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static fields initialise in textual order when the class first loads: instance first, then
 * deviceManager, which calls getDeviceManager. So the first use of any static member here,
 * including a plain log call, also resolves the UserDataRepository lazy value.
 */
public final class AppHelper implements PoolFactory, FileOpener, EngineFactory, ResourceTranscoder, LoadCallback, ThrowableStrategy, FillFormatter, VersionPolicy, ItemFilter, EventLogger, ViewAnimator, SettingsParser, TypeSource, ComponentProcessor, DialogClickListener, Encoder, ResultCallback, Consumer, TrackPoint, UnitSetClickListener {
    /**
     * Read by test (0 gives false), getInstance (22 picks KeyAgreement) and selectModule (13 picks
     * local-first), and handed out by accept; the other switches on it return the same result in
     * every case.
     */
    public int mode;

    /** Packs up to four 6-bit values into up to three 8-bit characters. */
    public static String encodeChunk(StringBuilder chunk) {
        int length = chunk.length();
        if (length != 0) {
            char second = length >= 2 ? chunk.charAt(1) : (char) 0;
            char third = length >= 3 ? chunk.charAt(2) : (char) 0;
            char fourth = length >= 4 ? chunk.charAt(3) : (char) 0;
            // Each char must be below 64, or its bits spill into the next field. Example with
            // values 1,2,3,4: 262144 + 8192 + 192 + 4 = 0x0420C4, giving bytes 0x04, 0x20, 0xC4.
            int packed = (chunk.charAt(0) << 18) + (second << 12) + (third << 6) + fourth;
            char high = (char) ((packed >> 16) & 255);
            char middle = (char) ((packed >> 8) & 255);
            char low = (char) (packed & 255);
            StringBuilder result = new StringBuilder(3);
            result.append(high);
            // Chunk lengths 1, 2, 3 and 4 yield 1, 2, 3 and 3 chars, always high byte first;
            // absent positions were packed as zero.
            if (length >= 2) {
                result.append(middle);
            }
            if (length >= 3) {
                result.append(low);
            }
            return result.toString();
        }
        throw new IllegalStateException("StringBuilder must not be empty");
    }

    public static void logDebug(Serializable contents) {
        Intrinsics.checkNotNullParameter(contents, "contents");
        logInternal(3, LogTags.DEFAULT_TAG, contents);
    }

    /**
     * Both switch branches run the same loop, so every mode returns the same 64-char string: the
     * 16-char seed followed by 48 '0' chars.
     */
    public String buildPaddedKey() {
        int length = 16;
        String key = "com.example.comm";
        switch (this.mode) {
            case 4:
                // length starts at 16 to match the seed and is re-read from key after each append,
                // so the loop stops exactly at 64.
                for (; length < 64; length = key.length()) {
                    key = key.concat("0");
                    Intrinsics.checkNotNullExpressionValue(key, "buffer.toString()");
                }
                return key;
            default:
                for (; length < 64; length = key.length()) {
                    key = key.concat("0");
                    Intrinsics.checkNotNullExpressionValue(key, "buffer.toString()");
                }
                return key;
        }
    }

    @Override
    public void close(Object obj) throws IOException {
        ((InputStream) obj).close();
    }

    @Override
    public void accept(Object obj) {
        ((IntSink) obj).put(this.mode);
    }

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public Object create() {
        return new AdapterItemClickListener();
    }

    @Override
    public boolean test(Object obj) {
        // The argument is ignored; the answer depends on mode alone, false for 0 and true for
        // every other value.
        switch (this.mode) {
            case 0:
                return false;
            default:
                return true;
        }
    }

    @Override
    public Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        // A null provider uses the platform's default provider lookup; an unknown algorithm raises
        // NoSuchAlgorithmException to the caller in both branches.
        switch (this.mode) {
            case 22:
                return provider == null ? KeyAgreement.getInstance(algorithm) : KeyAgreement.getInstance(algorithm, provider);
            default:
                return provider == null ? MessageDigest.getInstance(algorithm) : MessageDigest.getInstance(algorithm, provider);
        }
    }

    @Override
    public float computeFillLevel(LineDataSet dataSet, LineDataProvider provider) {
        // Picks the y value the line fill is drawn to, from the data set's own range, the range of
        // all line data and the chart's axis limits.
        float yChartMax = provider.getYChartMax();
        float yChartMin = provider.getYChartMin();
        LineData lineData = provider.getLineData();
        float fillLevel = 0.0f;
        // A data set that crosses zero (yMax above 0 and yMin below 0) keeps the fill level at 0.
        if (!(dataSet.yMax > 0.0f) || !(dataSet.yMin < 0.0f)) {
            float belowLevel = lineData.yMax > 0.0f ? 0.0f : yChartMax;
            float aboveLevel = lineData.yMin < 0.0f ? 0.0f : yChartMin;
            // Example: a set with yMin 5 takes aboveLevel, which is 0 if any line data dips below
            // zero and yChartMin otherwise; an all-negative set takes belowLevel, 0 or yChartMax.
            fillLevel = dataSet.yMin >= 0.0f ? aboveLevel : belowLevel;
        }
        return fillLevel;
    }

    @Override
    public Settings parseSettings(TimeProvider timeProvider, JSONObject json) {
        // The JSON argument is not read; every call yields the same fixed settings with a fresh
        // expiry.
        return createSessionConfig(timeProvider);
    }

    public static void logWarn(Object obj, String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(obj, "contents");
        logInternal(5, tag, obj);
    }

    public static Settings createSessionConfig(TimeProvider timeProvider) {
        n0_2 sessionData = new n0_2(8, 4, 4);
        RegisterCallbacksAction registerCallbacksAction = new RegisterCallbacksAction(true, false, false);
        // getClass on a null timeProvider throws NullPointerException; the time itself is read
        // from System.currentTimeMillis, not from the provider.
        timeProvider.getClass();
        // 3600000 ms puts the expiry one hour after the moment of the call.
        return new Settings(System.currentTimeMillis() + 3600000, sessionData, registerCallbacksAction, 10.0d, 1.2d, 60);
    }

    @Override
    public List processRegistrar(ComponentRegistrar componentRegistrar) {
        // Keeps the registrar's order; each component goes into the list exactly once.
        ArrayList list = new ArrayList();
        for (Component component : componentRegistrar.getComponents()) {
            String name = component.getName();
            // Only named components get their factory wrapped in a TracingFactory carrying the
            // name; unnamed ones pass through unchanged.
            if (name != null) {
                TracingFactory factory = new TracingFactory(1, name, component);
                component = component.withFactory(factory);
            }
            list.add(component);
        }
        return list;
    }

    /** Encodes the contents as a Data Matrix symbol scaled into a 500x500 bit matrix where it fits. */
    @Override
    public BitMatrix encode(String contents, BarcodeFormat format) {
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }
        if (format != BarcodeFormat.DATA_MATRIX) {
            throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got " + format);
        }
        SymbolShapeHint shape = SymbolShapeHint.FORCE_NONE;
        // newEncoding values index this array: 0 AsciiEncoder, 1 to 3 the ModeEncoder variants, 4
        // an AppHelper whose encodeNext is below, 5 a v0_2.
        Encoder[] encoders = {new AsciiEncoder(), new ModeEncoder(2), new ModeEncoder(0), new ModeEncoder(1), new AppHelper(3), new v0_2(3)};
        EncoderContext context = new EncoderContext(contents);
        context.shapeHint = shape;
        // When both a recognised header and the trailer are present, one marker codeword is
        // written, the first seven chars are skipped via pos and skipAtEnd keeps the last two out
        // of encoding.
        if (contents.startsWith(HighLevelEncoder.MACRO_05_HEADER) && contents.endsWith(HighLevelEncoder.MACRO_TRAILER)) {
            context.writeCodeword('\u00ec');
            context.skipAtEnd = 2;
            context.pos += 7;
        } else if (contents.startsWith(HighLevelEncoder.MACRO_06_HEADER) && contents.endsWith(HighLevelEncoder.MACRO_TRAILER)) {
            context.writeCodeword('\u00ed');
            context.skipAtEnd = 2;
            context.pos += 7;
        }
        // Encoding starts in slot 0; each encoder may set newEncoding to switch slots, and the
        // loop resets it to -1 once consumed.
        int encodingMode = 0;
        while (context.hasMoreCharacters()) {
            encoders[encodingMode].encodeNext(context);
            int newEncoding = context.newEncoding;
            if (newEncoding >= 0) {
                context.newEncoding = -1;
                encodingMode = newEncoding;
            }
        }
        int codewordCount = context.getCodewordCount();
        context.updateSymbolInfo(context.getCodewordCount());
        int capacity = context.symbolInfo.dataCapacity;
        // After slots 0, 4 and 5 no extra codeword is written; any other final encoder gets a 254
        // when the symbol still has room.
        if (codewordCount < capacity && encodingMode != 0 && encodingMode != 5 && encodingMode != 4) {
            context.writeCodeword('\u00fe');
        }
        StringBuilder codewords = context.codewords;
        // The first filler is 129; later fillers come from the position-based formula below.
        if (codewords.length() < capacity) {
            codewords.append('\u0081');
        }
        while (codewords.length() < capacity) {
            // Example: with 4 codewords present, ((5 * 149) % 253) + 130 = 369, above 254, so 115
            // is appended.
            int padding = (((codewords.length() + 1) * 149) % 253) + 1 + 129;
            if (padding > 254) {
                padding -= 254;
            }
            codewords.append((char) padding);
        }
        String data = codewords.toString();
        // The padded length must equal the chosen symbol's data capacity; otherwise encoding fails
        // with IllegalArgumentException.
        SymbolInfo symbolInfo = SymbolInfo.lookup(data.length(), shape);
        int[] factors = ErrorCorrection.FACTORS;
        int dataLength = data.length();
        int dataCapacity = symbolInfo.dataCapacity;
        if (dataLength != dataCapacity) {
            throw new IllegalArgumentException("The number of codewords does not match the selected symbol");
        }
        int errorCodewords = symbolInfo.errorCodewords;
        StringBuilder withErrorCorrection = new StringBuilder(dataCapacity + errorCodewords);
        withErrorCorrection.append(data);
        int blockCount = symbolInfo.getInterleavedBlockCount();
        if (blockCount == 1) {
            withErrorCorrection.append(ErrorCorrection.createEccBlock(errorCodewords, data));
        } else {
            // Setting the length to the full capacity makes room for the error codewords so
            // setCharAt can write them out of order.
            withErrorCorrection.setLength(withErrorCorrection.capacity());
            int[] dataSizes = new int[blockCount];
            int[] errorSizes = new int[blockCount];
            for (int block = 0; block < blockCount; block++) {
                dataSizes[block] = symbolInfo.getDataLengthForInterleavedBlock(block + 1);
                errorSizes[block] = symbolInfo.rsBlockError;
            }
            for (int block = 0; block < blockCount; block++) {
                StringBuilder blockData = new StringBuilder(dataSizes[block]);
                // Block b takes every blockCount-th data codeword starting at b; with 2 blocks and
                // 6 data codewords, block 0 gets 0, 2, 4 and block 1 gets 1, 3, 5.
                for (int index = block; index < dataCapacity; index += blockCount) {
                    blockData.append(data.charAt(index));
                }
                String blockString = blockData.toString();
                String ecc = ErrorCorrection.createEccBlock(errorSizes[block], blockString);
                int position = block;
                int eccIndex = 0;
                // Error codewords interleave the same way: block b's k-th one lands at
                // dataCapacity + b + k * blockCount.
                while (position < errorSizes[block] * blockCount) {
                    withErrorCorrection.setCharAt(dataCapacity + position, ecc.charAt(eccIndex));
                    position += blockCount;
                    eccIndex++;
                }
            }
        }
        String codewordString = withErrorCorrection.toString();
        int moduleWidth = symbolInfo.matrixWidth;
        int moduleHeight = symbolInfo.matrixHeight;
        // The placement grid covers only the data regions, without the border modules added later.
        DefaultPlacement placement = new DefaultPlacement(symbolInfo.getHorizontalDataRegions() * moduleWidth, symbolInfo.getVerticalDataRegions() * moduleHeight, codewordString);
        int col = 0;
        int pos = 0;
        // The walk starts at row 4, column 0; pos counts codewords placed so far and each
        // setModule/placeCodeword call writes one bit of codeword pos.
        int row = 4;
        while (true) {
            // The four blocks below each fire only at one grid position and grid shape, placing a
            // whole codeword across edges before the diagonal sweeps continue.
            if (row == placement.numRows && col == 0) {
                placement.setModule(placement.numRows - 1, 0, pos, 1);
                placement.setModule(placement.numRows - 1, 1, pos, 2);
                placement.setModule(placement.numRows - 1, 2, pos, 3);
                placement.setModule(0, placement.numCols - 2, pos, 4);
                placement.setModule(0, placement.numCols - 1, pos, 5);
                placement.setModule(1, placement.numCols - 1, pos, 6);
                placement.setModule(2, placement.numCols - 1, pos, 7);
                placement.setModule(3, placement.numCols - 1, pos, 8);
                pos++;
            }
            if (row == placement.numRows - 2 && col == 0 && placement.numCols % 4 != 0) {
                placement.setModule(placement.numRows - 3, 0, pos, 1);
                placement.setModule(placement.numRows - 2, 0, pos, 2);
                placement.setModule(placement.numRows - 1, 0, pos, 3);
                placement.setModule(0, placement.numCols - 4, pos, 4);
                placement.setModule(0, placement.numCols - 3, pos, 5);
                placement.setModule(0, placement.numCols - 2, pos, 6);
                placement.setModule(0, placement.numCols - 1, pos, 7);
                placement.setModule(1, placement.numCols - 1, pos, 8);
                pos++;
            }
            if (row == placement.numRows - 2 && col == 0 && placement.numCols % 8 == 4) {
                placement.setModule(placement.numRows - 3, 0, pos, 1);
                placement.setModule(placement.numRows - 2, 0, pos, 2);
                placement.setModule(placement.numRows - 1, 0, pos, 3);
                placement.setModule(0, placement.numCols - 2, pos, 4);
                placement.setModule(0, placement.numCols - 1, pos, 5);
                placement.setModule(1, placement.numCols - 1, pos, 6);
                placement.setModule(2, placement.numCols - 1, pos, 7);
                placement.setModule(3, placement.numCols - 1, pos, 8);
                pos++;
            }
            if (row == placement.numRows + 4 && col == 2 && placement.numCols % 8 == 0) {
                placement.setModule(placement.numRows - 1, 0, pos, 1);
                placement.setModule(placement.numRows - 1, placement.numCols - 1, pos, 2);
                placement.setModule(0, placement.numCols - 3, pos, 3);
                placement.setModule(0, placement.numCols - 2, pos, 4);
                placement.setModule(0, placement.numCols - 1, pos, 5);
                placement.setModule(1, placement.numCols - 3, pos, 6);
                placement.setModule(1, placement.numCols - 2, pos, 7);
                placement.setModule(1, placement.numCols - 1, pos, 8);
                pos++;
            }
            // Sweep upward to the right.
            do {
                // A negative entry in bits marks a module not yet written; filled modules are
                // skipped so no codeword overwrites another.
                if (row < placement.numRows && col >= 0 && placement.bits[placement.numCols * row + col] < 0) {
                    placement.placeCodeword(row, col, pos);
                    pos++;
                }
                row -= 2;
                col += 2;
            } while (row >= 0 && col < placement.numCols);
            // Between sweeps the walk shifts by one row and three columns, then by three rows and
            // one column, so successive diagonals do not overlap.
            row++;
            col += 3;
            // Sweep downward to the left.
            do {
                if (row >= 0 && col < placement.numCols && placement.bits[placement.numCols * row + col] < 0) {
                    placement.placeCodeword(row, col, pos);
                    pos++;
                }
                row += 2;
                col -= 2;
            } while (row < placement.numRows && col >= 0);
            row += 3;
            col++;
            // The walk ends once both row and column run past the grid.
            if (row >= placement.numRows && col >= placement.numCols) {
                int numRows = placement.numRows;
                int numCols = placement.numCols;
                byte[] bits = placement.bits;
                // If the bottom-right module is still unset, it and its diagonal neighbour are
                // forced to 1 (dark); the other two modules of that 2x2 corner stay as they are.
                if (bits[(numRows - 1) * numCols + (numCols - 1)] < 0) {
                    bits[(numRows - 1) * numCols + (numCols - 1)] = 1;
                    bits[(numRows - 2) * numCols + (numCols - 2)] = 1;
                }
                int symbolDataWidth = symbolInfo.getHorizontalDataRegions() * moduleWidth;
                int symbolDataHeight = symbolInfo.getVerticalDataRegions() * moduleHeight;
                // Each data region gains two border modules per axis; one 10x10 region becomes a
                // 12x12 matrix.
                ByteMatrix matrix = new ByteMatrix(symbolInfo.getHorizontalDataRegions() * moduleWidth + (symbolInfo.getHorizontalDataRegions() << 1), symbolInfo.getVerticalDataRegions() * moduleHeight + (symbolInfo.getVerticalDataRegions() << 1));
                int matrixY = 0;
                for (int y = 0; y < symbolDataHeight; y++) {
                    int rowInRegion = y % moduleHeight;
                    // Before a region's first row, a row alternating dark and light by x is
                    // written.
                    if (rowInRegion == 0) {
                        int matrixX = 0;
                        for (int x = 0; x < symbolInfo.getHorizontalDataRegions() * moduleWidth + (symbolInfo.getHorizontalDataRegions() << 1); x++) {
                            matrix.set(matrixX, matrixY, x % 2 == 0);
                            matrixX++;
                        }
                        matrixY++;
                    }
                    int matrixX = 0;
                    for (int x = 0; x < symbolDataWidth; x++) {
                        int colInRegion = x % moduleWidth;
                        // Each region's left edge is a solid dark column.
                        if (colInRegion == 0) {
                            matrix.set(matrixX, matrixY, true);
                            matrixX++;
                        }
                        matrix.set(matrixX, matrixY, placement.bits[placement.numCols * y + x] == 1);
                        matrixX++;
                        // Each region's right edge alternates by y, dark on even data rows.
                        if (colInRegion == moduleWidth - 1) {
                            matrix.set(matrixX, matrixY, y % 2 == 0);
                            matrixX++;
                        }
                    }
                    matrixY++;
                    // After a region's last row comes a solid dark row.
                    if (rowInRegion == moduleHeight - 1) {
                        int borderX = 0;
                        for (int x = 0; x < symbolInfo.getHorizontalDataRegions() * moduleWidth + (symbolInfo.getHorizontalDataRegions() << 1); x++) {
                            matrix.set(borderX, matrixY, true);
                            borderX++;
                        }
                        matrixY++;
                    }
                }
                int inputWidth = matrix.width;
                int inputHeight = matrix.height;
                // multiple is the largest whole scale that fits in 500; a 12x12 matrix gets 41,
                // 492 pixels, centred with 4 pixels of padding on each side.
                int outputWidth = Math.max(500, inputWidth);
                int outputHeight = Math.max(500, inputHeight);
                int multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight);
                int leftPadding = (outputWidth - inputWidth * multiple) / 2;
                int topPadding = (outputHeight - inputHeight * multiple) / 2;
                BitMatrix output;
                // A matrix wider or taller than 500 is emitted at its own size, with multiple 1
                // and no padding.
                if (500 >= inputHeight && 500 >= inputWidth) {
                    output = new BitMatrix(500, 500);
                } else {
                    output = new BitMatrix(inputWidth, inputHeight);
                    leftPadding = 0;
                    topPadding = 0;
                }
                int[] outputBits = output.bits;
                int bitCount = outputBits.length;
                // Clears the bit array before any dark region is drawn.
                for (int index = 0; index < bitCount; index++) {
                    outputBits[index] = 0;
                }
                int inputY = 0;
                while (inputY < inputHeight) {
                    int outputX = leftPadding;
                    int inputX = 0;
                    while (inputX < inputWidth) {
                        if (matrix.get(inputX, inputY) == 1) {
                            // Each dark module becomes a multiple-by-multiple square at the
                            // current offsets.
                            output.setRegion(outputX, topPadding, multiple, multiple);
                        }
                        inputX++;
                        outputX += multiple;
                    }
                    inputY++;
                    // topPadding doubles as the running y offset of the next output row.
                    topPadding += multiple;
                }
                return output;
            }
        }
    }

    @Override
    public ContactQueryListener convert(ContactQueryListener resource, Options options) {
        // Reads the bytes of the GIF drawable held by the resource and returns them wrapped in a
        // BytesResource.
        ByteBuffer buffer = ((GifDrawable) resource.get()).getBuffer().asReadOnlyBuffer();
        SafeArray safeArray;
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            safeArray = new SafeArray(buffer.array(), buffer.arrayOffset(), buffer.limit());
        } else {
            safeArray = null;
        }
        byte[] bytes;
        if (safeArray != null && safeArray.offset == 0 && safeArray.limit == safeArray.data.length) {
            bytes = buffer.array();
        } else {
            // This path copies the bytes from index 0 up to the buffer's limit into a new array.
            ByteBuffer copy = buffer.asReadOnlyBuffer();
            bytes = new byte[copy.limit()];
            ((Buffer) copy).position(0);
            copy.get(bytes);
        }
        return new BytesResource(bytes);
    }

    @Override
    public Animator[] createAnimators(View view) {
        // Slides the view in from the root view's full width to its resting position along X.
        return new Animator[]{ObjectAnimator.ofFloat(view, "translationX", (float) view.getRootView().getWidth(), 0.0f)};
    }

    @Override
    public Object open(File file) throws FileNotFoundException {
        // Throws FileNotFoundException when the file cannot be opened; the caller owns the stream
        // and releases it through close.
        return new FileInputStream(file);
    }

    @Override
    public void onFailure() {
        // Every mode logs the same fixed debug message, so the mode has no effect here.
        switch (this.mode) {
            case 0: {
                logDebug("输出删除失败");
                return;
            }
            case 1: {
                logDebug("输出删除失败");
                return;
            }
            case 2: {
                logDebug("输出删除失败");
                return;
            }
            case 3: {
                logDebug("输出删除失败");
                return;
            }
            case 4: {
                logDebug("输出删除失败");
                return;
            }
            case 5: {
                logDebug("输出删除失败");
                return;
            }
            case 6: {
                logDebug("输出删除失败");
                return;
            }
            default: {
                logDebug("输出删除失败");
                return;
            }
        }
    }

    @Override
    public void onSuccess() {
        // Like onFailure, each case logs one fixed debug message regardless of mode.
        switch (this.mode) {
            case 0: {
                logDebug("输出删除成功");
                return;
            }
            case 1: {
                logDebug("输出删除成功");
                return;
            }
            case 2: {
                logDebug("输出删除成功");
                return;
            }
            case 3: {
                logDebug("输出删除成功");
                return;
            }
            case 4: {
                logDebug("输出删除成功");
                return;
            }
            case 5: {
                logDebug("输出删除成功");
                return;
            }
            case 6: {
                logDebug("输出删除成功");
                return;
            }
            default: {
                logDebug("输出删除成功");
                return;
            }
        }
    }

    @Override
    public void logEvent(Bundle bundle) {
        // The bundle is never read; the only effect is a debug line, and only when that tag is
        // loggable at DEBUG.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    @Override
    public KotlinType getType() {
        // Every mode throws IllegalStateException, so any caller reaching this fails.
        switch (this.mode) {
            case 0:
                throw new IllegalStateException("This method should not be called");
            case 1:
                throw new IllegalStateException("This method should not be called");
            default:
                throw new IllegalStateException("This method should not be called");
        }
    }

    @Override
    public void encodeNext(EncoderContext context) {
        // Works as slot 4 of encode's encoder array, appending packed codewords to the shared
        // context and resetting newEncoding before it returns.
        StringBuilder buffer = new StringBuilder();
        String message;
        StringBuilder codewords;
        boolean restInAscii;
        while (true) {
            boolean hasMore = context.hasMoreCharacters();
            message = context.message;
            codewords = context.codewords;
            restInAscii = true;
            if (!hasMore) {
                break;
            }
            int current = context.getCurrentChar();
            // Chars 32 to 63 are kept as 6-bit values and 64 to 94 are shifted down by 64 to 0 to
            // 30; anything else is rejected through HighLevelEncoder.illegalCharacter.
            if (current >= 32 && current <= 63) {
                buffer.append((char) current);
            } else {
                if (current < 64 || current > 94) {
                    HighLevelEncoder.illegalCharacter((char) current);
                    throw null;
                }
                current -= 64;
                buffer.append((char) current);
            }
            context.pos++;
            // Values gather in groups of four, and each full group becomes three codewords via
            // encodeChunk.
            if (buffer.length() < 4) {
                continue;
            }
            codewords.append(encodeChunk(buffer));
            buffer.delete(0, 4);
            // Encoding stays here only while lookAheadTest still returns 4, this class's slot; any
            // other answer sets newEncoding to 0 and ends the loop.
            if (HighLevelEncoder.lookAheadTest(context.pos, 4, message) != 4) {
                context.newEncoding = 0;
                break;
            }
        }
        // The value 31 is always appended after the data, so the buffer holds at least one entry
        // from here on.
        buffer.append('\u001f');
        try {
            int length = buffer.length();
            if (length == 0) {
                return;
            }
            // With no data left besides the 31, the symbol is re-sized and the 31 is left out
            // entirely if the remaining input fits in at most two free codewords.
            if (length == 1) {
                context.updateSymbolInfo(context.getCodewordCount());
                int available = context.symbolInfo.dataCapacity - context.getCodewordCount();
                int remaining = message.length() - context.skipAtEnd - context.pos;
                if (remaining > available) {
                    context.updateSymbolInfo(context.getCodewordCount() + 1);
                    available = context.symbolInfo.dataCapacity - context.getCodewordCount();
                }
                if (remaining <= available && available <= 2) {
                    return;
                }
            }
            if (length > 4) {
                throw new IllegalStateException("Count must not exceed 4");
            }
            // restChars counts the buffered data values, not the trailing 31.
            int restChars = length - 1;
            String encoded = encodeChunk(buffer);
            // Leftovers can only go back to ASCII when the input is exhausted and at most two
            // values remain.
            if (context.hasMoreCharacters() || restChars > 2) {
                restInAscii = false;
            }
            // If the symbol sized for those leftovers still has three or more free codewords, the
            // packed chunk is written here instead.
            if (restChars <= 2) {
                context.updateSymbolInfo(context.getCodewordCount() + restChars);
                if (context.symbolInfo.dataCapacity - context.getCodewordCount() >= 3) {
                    context.updateSymbolInfo(context.getCodewordCount() + encoded.length());
                    restInAscii = false;
                }
            }
            // Otherwise pos is rewound over the leftovers and symbolInfo cleared, so the ASCII
            // encoder re-encodes them and sizes the symbol again.
            if (restInAscii) {
                context.symbolInfo = null;
                context.pos -= restChars;
            } else {
                codewords.append(encoded);
            }
        } finally {
            // Runs on every exit, including the early returns, so encode always switches back to
            // slot 0 after this encoder.
            context.newEncoding = 0;
        }
    }

    /**
     * Leaves mode at 0, so test returns false and getInstance and selectModule take their default
     * branches.
     */
    public AppHelper() {
    }

    /** The shared helper, for the callers that read its flags through an instance. */
    public static final AppHelper instance = new AppHelper();

    /** The shared helper, for the callers that call for it. */
    public static AppHelper instance() {
        // Returns the one shared instance, whose mode is 0.
        return instance;
    }

    /** Whether the app runs in Chinese. */
    public boolean isChineseLanguage() {
        // Compares only the language of the JVM default locale at call time, so zh with any region
        // or script variant matches.
        return "zh".equals(java.util.Locale.getDefault().getLanguage());
    }

    public AppHelper(int mode) {
        // Stores the value as given, with no range check.
        setMode(mode);
    }

    public AppHelper(int mode, int variant) {
        // initByMode keeps 4 to 26 and stores 0 for any other value; variant is not read.
        initByMode(mode, variant);
    }

    public AppHelper(long time, int mode, SchedulerConfig config) {
        this.mode = mode;
    }

    private void setMode(int mode) {
        this.mode = mode;
    }

    public static void logInfo(String message, String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "contents");
        logInternal(4, tag, message);
    }

    public static UserDataRepository getDeviceManager() {
        // The first call builds the repository through its lazy holder; later calls return that
        // same instance.
        return UserDataRepository.instanceLazy.getValue();
    }

    /** The same repository, for callers that read it as a field. */
    public static final UserDataRepository deviceManager = getDeviceManager();

    /** The repository that stores the settings screens' tap events. */
    public static UserDataRepository getUserDao() {
        return getDeviceManager();
    }

    /** The user and device repository, under the names callers use. */
    public static UserDataRepository getUserDataRepository() {
        return getDeviceManager();
    }

    /**
     * Same instance as getDeviceManager, as are the other repository getters around it.
     */
    public static UserDataRepository getDeviceRepository() {
        return getDeviceManager();
    }

    public static UserDataRepository deviceRepository() {
        return getDeviceManager();
    }

    public static UserDataRepository userRepository() {
        return getDeviceManager();
    }

    public static BluetoothDeviceSyncManager getDeviceConfig() {
        // Resolved through BluetoothDeviceSyncManager's lazy holder, unlike getSyncManager and its
        // aliases, which call getInstance.
        return BluetoothDeviceSyncManager.instanceLazy.getValue();
    }

    /** The user and device repository, where callers read the user and the menstruation record. */
    public static UserDataRepository getUserManager() {
        return getDeviceManager();
    }

    public static UserDataRepository getTrackRepository() {
        return getDeviceManager();
    }

    public static UserDataRepository getDataManager() {
        return getDeviceManager();
    }

    /** The app configuration, where callers read the theme properties. */
    public static AppConfig getThemeConfig() {
        return getAccountManager();
    }

    /** Whether the camera screen is on top. */
    public static boolean isCameraActivityTop() {
        return appglobal.AppGlobals.isCameraActivityTop();
    }

    /** The app configuration, under the name some screens read it by. */
    public static AppConfig getInstance() {
        return getAccountManager();
    }

    public static AppConfig getAccountManager() {
        // Every AppConfig getter here returns this one lazily created instance.
        return AppConfig.lazyInstance.getValue();
    }

    /** The app configuration, under the names callers use. */
    public static AppConfig getAppConfig() {
        return getAccountManager();
    }

    public static AppConfig getThemeSettings() {
        return getAccountManager();
    }

    public static AppConfig getConfig() {
        return getAccountManager();
    }

    public static DownloadUtils getMusicManager() {
        // getMusicManager and getDownloadUtils both return the same lazily created DownloadUtils.
        return DownloadUtils.sharedInstance.getValue();
    }

    public static DownloadUtils getDownloadUtils() {
        return DownloadUtils.sharedInstance.getValue();
    }

    public static String getFileName(String url) {
        // Same result as getFileNameFromUrl, including its null check.
        return getFileNameFromUrl(url);
    }

    /** A value cut to the pattern's decimals, as roundFloat does. */
    public static float formatDecimal(float value, String format) {
        return roundFloat(value, format);
    }

    public static float formatFloat(float value, String format) {
        // Same as roundFloat: roundFloat(3.789f, "0.00") gives 3.78f, since rounding is FLOOR.
        return roundFloat(value, format);
    }

    /** The day of a date as yyyy-MM-dd, to tell whether two dates fall on the same day. */
    public static String getDayKey(java.util.Date date) {
        // Uses the US locale and the default time zone, so two dates that fall on the same local
        // day give equal keys.
        return new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(date);
    }

    /** Debug line under tag. */
    public static void logTag(Object contents, String tag) {
        // String.valueOf turns null into the text "null", so logInternal never sees a null message
        // through this path.
        logInternal(3, tag, String.valueOf(contents));
    }

    public static String getFileNameFromUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Takes everything after the last '/': "a/b/song.mp3" gives "song.mp3", a string without
        // '/' comes back whole and one ending in '/' gives "".
        String fileName = url.substring(StringsKt.lastIndexOf(url, "/", StringsKt.getLastIndex(url), false) + 1);
        Intrinsics.checkNotNullExpressionValue(fileName, "substring(...)");
        return fileName;
    }

    /** Splits long messages into 4000-character pieces before printing them. */
    public static void logInChunks(int level, String tag, String msg) {
        int length = msg.length();
        // Example with 9000 chars: lastChunk is 2, then 1, so pieces 0 to 4000 and 4000 to 8000
        // print in the loop and 8000 to 9000 prints as the rest.
        int lastChunk = length / 4000;
        if (lastChunk > 0) {
            lastChunk--;
            int start = 0;
            if (lastChunk >= 0) {
                int index = 0;
                int end;
                while (true) {
                    end = start + 4000;
                    String chunk = msg.substring(start, end);
                    Intrinsics.checkNotNullExpressionValue(chunk, "substring(...)");
                    printLog(level, tag, chunk);
                    if (index == lastChunk) {
                        break;
                    }
                    index++;
                    start = end;
                }
                start = end;
            }
            // When the length is an exact multiple of 4000, the rest is an empty string and is
            // still printed.
            String rest = msg.substring(start, length);
            Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
            printLog(level, tag, rest);
        } else {
            // Messages under 4000 chars print as a single line.
            printLog(level, tag, msg);
        }
    }

    public static void logErrorTagged(Object message, String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "contents");
        logInternal(6, tag, message);
    }

    public static SessionGenerator getSessionGenerator() {
        // Uses the default FirebaseApp, which must already be initialised.
        Object generator = FirebaseApp.getInstance().get(SessionGenerator.class);
        Intrinsics.checkNotNullExpressionValue(generator, "Firebase.app[SessionGenerator::class.java]");
        return (SessionGenerator) generator;
    }

    public static float roundFloat(float value, String format) {
        // An invalid pattern makes the DecimalFormat constructor throw before either try block, so
        // that exception reaches the caller.
        DecimalFormat decimalFormat = new DecimalFormat(format);
        try {
            // FLOOR rounds toward negative infinity: 3.789 with "0.00" gives 3.78, and -3.781
            // gives -3.79.
            decimalFormat.setRoundingMode(RoundingMode.FLOOR);
            decimalFormat.getDecimalFormatSymbols();
            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            // The separator is forced to '.' so Float.parseFloat can read the output under any
            // default locale.
            symbols.setDecimalSeparator('.');
            decimalFormat.setDecimalFormatSymbols(symbols);
            try {
                String formatted = decimalFormat.format(Float.valueOf(value));
                Intrinsics.checkNotNullExpressionValue(formatted, "df.format(value)");
                return Float.parseFloat(formatted);
            } catch (Exception e) {
                // On a format or parse failure the unrounded value is returned and the error
                // logged.
                logDebug(e + "");
                return value;
            }
        } catch (Exception unused) {
            // The fallback repeats the same symbols setup and reports a second failure through
            // TodaySpecificHelper.logError.
            decimalFormat.getDecimalFormatSymbols();
            DecimalFormatSymbols retrySymbols = new DecimalFormatSymbols();
            retrySymbols.setDecimalSeparator('.');
            decimalFormat.setDecimalFormatSymbols(retrySymbols);
            try {
                String formatted = decimalFormat.format(Float.valueOf(value));
                Intrinsics.checkNotNullExpressionValue(formatted, "df.format(value)");
                return Float.parseFloat(formatted);
            } catch (Exception retryError) {
                TodaySpecificHelper.logError("", retryError);
                return value;
            }
        }
    }

    public static BluetoothHolder getBluetoothManager() {
        // The lazy holder builds the instance on first access; the cast assumes it holds a
        // BluetoothHolder.
        Object value = BluetoothHolder.instanceLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-bluetoothManager>(...)");
        return (BluetoothHolder) value;
    }

    public static BleCommandSender getCommManager() {
        // Same pattern as getBluetoothManager, through BleCommandSender's lazy holder;
        // getCommandSender uses getInstance instead.
        Object value = BleCommandSender.instanceLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-getCommManager>(...)");
        return (BleCommandSender) value;
    }

    /** The command packet builder, under the names callers use. */
    public static BleCommandSender getCommandBuilder() {
        return getCommManager();
    }

    public static BleCommandSender commandBuilder() {
        return getCommManager();
    }

    public static void logError(Serializable contents) {
        Intrinsics.checkNotNullParameter(contents, "contents");
        // Rejects null with an exception, then logs at level 6 (ERROR) under the default tag.
        logInternal(6, LogTags.DEFAULT_TAG, contents);
    }

    /** Logs the two parts, in either order (text and exception), as one error line. */
    public static void logError(Object first, Object second) {
        // Joins the two values as text; logError("failed: ", e) logs "failed: " followed by
        // e.toString(), and a null becomes "null".
        logInternal(6, LogTags.DEFAULT_TAG, String.valueOf(first) + second);
    }

    /** Levels -1 and -2 pretty-print JSON and XML contents and are logged at debug level. */
    public static void logInternal(int level, String tag, Object msg) {
        // With logging disabled nothing else runs, so no stack walk and no formatting.
        if (!LogTags.LOG_ENABLED) {
            return;
        }
        // Reads a fixed stack depth as the caller's frame; how many wrappers sit between the
        // caller and here decides which frame that is, so adding or removing a wrapper layer
        // shifts the reported location.
        StackTraceElement element = Thread.currentThread().getStackTrace()[5];
        String className = element.getClassName();
        Intrinsics.checkNotNullExpressionValue(className, "className");
        // Frames whose class name contains "Slog" are skipped, looking at most two frames deeper.
        if (StringsKt.contains(className, "Slog", false)) {
            element = Thread.currentThread().getStackTrace()[6];
            className = element.getClassName();
        }
        Intrinsics.checkNotNullExpressionValue(className, "className");
        if (StringsKt.contains(className, "Slog", false)) {
            element = Thread.currentThread().getStackTrace()[7];
            className = element.getClassName();
        }
        Intrinsics.checkNotNullExpressionValue(className, "className");
        // Splits on '.', dropping trailing empty parts, and keeps the last part as the simple
        // class name.
        List nameParts = new kotlin.text.Regex("\\.").split(className, 0);
        List emptyList = CollectionsKt.emptyList();
        List trimmedParts = emptyList;
        if (!nameParts.isEmpty()) {
            ListIterator iterator = nameParts.listIterator(nameParts.size());
            while (iterator.hasPrevious()) {
                if (((String) iterator.previous()).length() != 0) {
                    trimmedParts = CollectionsKt.take((Iterable) nameParts, iterator.nextIndex() + 1);
                    break;
                }
            }
        }
        String[] names = (String[]) ((Collection) trimmedParts).toArray(new String[0]);
        if (names.length > 0) {
            className = names[names.length - 1];
        }
        Intrinsics.checkNotNullExpressionValue(className, "className");
        // For nested or synthetic classes the part before the first '$' is kept: "Foo$bar$1"
        // becomes "Foo".
        if (StringsKt.contains(className, "$", false)) {
            List innerParts = new kotlin.text.Regex("\\$").split(className, 0);
            List trimmedInner = emptyList;
            if (!innerParts.isEmpty()) {
                ListIterator iterator = innerParts.listIterator(innerParts.size());
                while (iterator.hasPrevious()) {
                    if (((String) iterator.previous()).length() != 0) {
                        trimmedInner = CollectionsKt.take((Iterable) innerParts, iterator.nextIndex() + 1);
                        break;
                    }
                }
            }
            className = ((String[]) ((Collection) trimmedInner).toArray(new String[0]))[0];
        }
        // Tag choice: the default tag when custom tags are off; the class name when the given tag
        // is empty or contains any whitespace; otherwise the caller's tag.
        if (!LogTags.CUSTOM_TAG_ENABLED) {
            tag = LogTags.DEFAULT_TAG;
        } else if (!TextUtils.isEmpty(tag)) {
            IntProgression indices = new IntRange(0, tag.length() - 1);
            boolean hasWhitespace = false;
            if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                IntProgressionIterator iterator = indices.iterator();
                while (iterator.hasNext) {
                    if (Character.isWhitespace(tag.charAt(iterator.nextInt()))) {
                        hasWhitespace = true;
                        break;
                    }
                }
            }
            if (hasWhitespace) {
                Intrinsics.checkNotNullExpressionValue(className, "className");
                tag = className;
            }
        } else {
            Intrinsics.checkNotNullExpressionValue(className, "className");
            tag = className;
        }
        Formatter formatter = new Formatter();
        String lineSeparator = LogTags.TAG;
        // The header shows thread name, method name, the simple class name (in the File slot) and
        // line number, joined using LogTags.TAG as the separator.
        String header = formatter.format(StringUtils.combine("Thread: %s, Method: %s (File:%s Line:%d)", lineSeparator), Thread.currentThread().getName(), element.getMethodName(), className, Integer.valueOf(element.getLineNumber())).toString();
        Intrinsics.checkNotNullExpressionValue(header, "Formatter()\n            \u2026              .toString()");
        // A null message prints as LogTags.NULL_CONTENT; wrappers that use String.valueOf never
        // reach this case.
        String content = LogTags.NULL_CONTENT;
        if (msg != null) {
            content = msg.toString();
            // Level -1 pretty-prints text starting with '{' or '[' as JSON with a 4-space indent;
            // bad JSON prints its stack trace and the raw text is logged.
            if (level == -1) {
                try {
                    String formatted;
                    if (StringsKt.startsWith(content, "{", false)) {
                        formatted = new JSONObject(content).toString(4);
                        Intrinsics.checkNotNullExpressionValue(formatted, "");
                        content = formatted;
                    } else if (StringsKt.startsWith(content, "[", false)) {
                        formatted = new JSONArray(content).toString(4);
                        Intrinsics.checkNotNullExpressionValue(formatted, "");
                        content = formatted;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (level == -2) {
                // Level -2 re-indents the text as XML with 4 spaces; on any failure the raw text
                // is kept.
                try {
                    StringReader reader = new StringReader(content);
                    StreamSource source = new StreamSource(reader);
                    StringWriter writer = new StringWriter();
                    StreamResult result = new StreamResult(writer);
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty("indent", "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "4");
                    transformer.transform(source, result);
                    String xml = result.getWriter().toString();
                    // A separator is inserted after every '>', so each tag ends its own line.
                    content = new kotlin.text.Regex(">").replace(xml, ">" + lineSeparator);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        String[] tagAndMessage;
        // With borders on, the message is rebuilt line by line under the header; otherwise it goes
        // out as is.
        if (LogTags.BORDER_ENABLED) {
            StringBuilder builder = new StringBuilder();
            String splitSeparator = LogTags.TAG;
            Intrinsics.checkNotNull(splitSeparator);
            // LogTags.TAG is used as a regular expression here, so any regex metacharacters in it
            // take effect; trailing empty lines are dropped.
            List lines = new kotlin.text.Regex(splitSeparator).split(content, 0);
            List trimmedLines = emptyList;
            if (!lines.isEmpty()) {
                ListIterator iterator = lines.listIterator(lines.size());
                while (iterator.hasPrevious()) {
                    if (((String) iterator.previous()).length() != 0) {
                        trimmedLines = CollectionsKt.take((Iterable) lines, iterator.nextIndex() + 1);
                        break;
                    }
                }
            }
            String[] contentLines = (String[]) ((Collection) trimmedLines).toArray(new String[0]);
            String borderSeparator = LogTags.TAG;
            // Opens the bordered block with separator and tab pieces before the header line.
            androidx.health.connect.client.records.b.C(builder, borderSeparator, "\t", borderSeparator, "\t");
            builder.append(header);
            for (String line : contentLines) {
                builder.append("\t");
                builder.append(line);
                builder.append(LogTags.TAG);
            }
            String bordered = builder.append("\t").append(LogTags.TAG).toString();
            Intrinsics.checkNotNullExpressionValue(bordered, "sb.toString()");
            tagAndMessage = new String[]{tag, bordered};
        } else {
            tagAndMessage = new String[]{tag, content};
        }
        String finalTag = tagAndMessage[0];
        String finalMessage = tagAndMessage[1];
        // Levels 3 to 7 print only when at or above LogTags.MIN_LEVEL; -1 and -2 print at DEBUG
        // regardless of it; 2 (VERBOSE) and any other value print nothing.
        if (level == Log.DEBUG || level == Log.INFO || level == Log.ERROR || level == Log.ASSERT || level == Log.WARN) {
            if (LogTags.MIN_LEVEL <= level) {
                logInChunks(level, finalTag, finalMessage);
            }
        } else if (level == -1) {
            logInChunks(Log.DEBUG, finalTag, finalMessage);
        } else if (level == -2) {
            logInChunks(Log.DEBUG, finalTag, finalMessage);
        }
    }

    public static void printLog(int level, String tag, String msg) {
        // Maps each android.util.Log level to its method, ASSERT to Log.wtf; levels outside
        // VERBOSE to ASSERT print nothing.
        if (level != Log.VERBOSE) {
            if (level == Log.DEBUG) {
                Log.d(tag, msg);
                return;
            }
            if (level == Log.INFO) {
                Log.i(tag, msg);
                return;
            }
            if (level == Log.WARN) {
                Log.w(tag, msg);
                return;
            } else if (level == Log.ERROR) {
                Log.e(tag, msg);
                return;
            } else if (level != Log.ASSERT) {
                return;
            } else {
                Log.wtf(tag, msg);
                return;
            }
        }
        Log.v(tag, msg);
    }

    @Override
    public SelectionResult selectModule(Context context, String moduleId, VersionProvider versions) {
        // selection is -1 for the local version, 1 for the remote version, and 0 when neither
        // exists.
        switch (this.mode) {
            case 13: {
                SelectionResult result = new SelectionResult(2);
                // Mode 13 prefers any nonzero local version and asks for the remote version only
                // when the local one is 0; if both are 0, selection keeps SelectionResult's
                // initial value.
                if ((result.localVersion = versions.getLocalVersion(context, moduleId)) != 0) {
                    result.selection = -1;
                } else if ((result.remoteVersion = versions.getRemoteVersion(context, moduleId, true)) != 0) {
                    result.selection = 1;
                }
                return result;
            }
            default: {
                SelectionResult result = new SelectionResult(2);
                result.localVersion = versions.getLocalVersion(context, moduleId);
                int remoteVersion = versions.getRemoteVersion(context, moduleId, true);
                result.remoteVersion = remoteVersion;
                int localVersion = result.localVersion;
                // Both versions are queried and ties go remote: local 5, remote 5 gives 1; local
                // 7, remote 3 gives -1; both 0 gives 0.
                result.selection = (localVersion == 0 && remoteVersion == 0) ? 0 : remoteVersion >= localVersion ? 1 : -1;
                return result;
            }
        }
    }

    @Override
    public void onUncaughtThrowable(Throwable throwable) {
        // Only logs, and only when that tag is loggable at ERROR; the throwable is not rethrown.
        if (Log.isLoggable("GlideExecutor", Log.ERROR)) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", throwable);
        }
    }

    public static void logDebugTagged(Object contents, String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(contents, "contents");
        // Rejects a null tag or contents with an exception before logging at DEBUG.
        logInternal(3, tag, contents);
    }

    /** Debug line under tag. */
    public static void logDebug(String tag, Object contents) {
        // Takes the tag first, while logTag, logWithTag and logTagged take it second.
        logInternal(3, tag, String.valueOf(contents));
    }

    /** Debug lines on the default tag. */
    public static void log(Object contents) {
        logInternal(3, LogTags.DEFAULT_TAG, String.valueOf(contents));
    }

    public static void logWithPriority(int priority, String tag, Object contents) {
        // The priority goes through unchanged, so -1 and -2 get JSON or XML formatting and the
        // contents object is passed without conversion.
        logInternal(priority, tag, contents);
    }

    public static void logMessage(Object contents) {
        // Reaches logInternal through log, one call deeper than the other wrappers, which changes
        // which stack frame logInternal reads.
        log(contents);
    }

    public static void logD(Object contents) {
        logInternal(3, LogTags.DEFAULT_TAG, String.valueOf(contents));
    }

    public static void debug(Object contents) {
        logInternal(3, LogTags.DEFAULT_TAG, String.valueOf(contents));
    }

    public static void showLogDebug(Object contents) {
        logInternal(3, LogTags.DEFAULT_TAG, String.valueOf(contents));
    }

    /** Error lines on the default tag. */
    public static void logE(Object contents) {
        logInternal(6, LogTags.DEFAULT_TAG, String.valueOf(contents));
    }

    public static void error(Object contents) {
        logInternal(6, LogTags.DEFAULT_TAG, String.valueOf(contents));
    }

    /** Lines under the tag the caller names. */
    public static void logErrorTag(Object contents, String tag) {
        // Logs at level 6 (ERROR) under the caller's tag, subject to logInternal's tag rules.
        logInternal(6, tag, String.valueOf(contents));
    }

    public static void logWithTag(Object contents, String tag) {
        logInternal(3, tag, String.valueOf(contents));
    }

    public static void logTagged(Object contents, String tag) {
        logInternal(3, tag, String.valueOf(contents));
    }

    public static void logVerbose(Object contents, String tag) {
        // Passes level 2 (VERBOSE); logInternal's final level dispatch decides whether it prints.
        logInternal(2, tag, String.valueOf(contents));
    }

    public static void showToast(Context context, String text) {
        // Toast.makeText needs a thread with a Looper, normally the main thread.
        android.widget.Toast.makeText(context, text, android.widget.Toast.LENGTH_SHORT).show();
    }

    private void initByMode(int mode, int variant) {
        this.mode = mode;
        // Values 4 to 26 are stored as given; the default branch stores 0 for everything else,
        // including 1 to 3 and negatives.
        switch (mode) {
            case 4:
                setMode(4);
                break;
            case 5:
                setMode(5);
                break;
            case 6:
                setMode(6);
                break;
            case 7:
                setMode(7);
                break;
            case 8:
                setMode(8);
                break;
            case 9:
                setMode(9);
                break;
            case 10:
                setMode(10);
                break;
            case 11:
                setMode(11);
                break;
            case 12:
                setMode(12);
                break;
            case 13:
                setMode(13);
                break;
            case 14:
                setMode(14);
                break;
            case 15:
                setMode(15);
                break;
            case 16:
                setMode(16);
                break;
            case 17:
                setMode(17);
                break;
            case 18:
                setMode(18);
                break;
            case 19:
                setMode(19);
                break;
            case 20:
                setMode(20);
                break;
            case 21:
                setMode(21);
                break;
            case 22:
                setMode(22);
                break;
            case 23:
                setMode(23);
                break;
            case 24:
                setMode(24);
                break;
            case 25:
                setMode(25);
                break;
            case 26:
                setMode(26);
                break;
            default:
                setMode(0);
                break;
        }
    }

    // The Oplayer manager under the names the screens use.
    public static BluetoothDeviceSyncManager getSyncManager() {
        // Goes through getInstance, as do the four other sync-manager aliases below.
        return BluetoothDeviceSyncManager.getInstance();
    }

    public static BluetoothDeviceSyncManager getBluetoothSyncManager() {
        return BluetoothDeviceSyncManager.getInstance();
    }

    public static BluetoothDeviceSyncManager syncManager() {
        return BluetoothDeviceSyncManager.getInstance();
    }

    public static BluetoothDeviceSyncManager getManager() {
        return BluetoothDeviceSyncManager.getInstance();
    }

    public static BluetoothDeviceSyncManager getDataSender() {
        return BluetoothDeviceSyncManager.getInstance();
    }

    // The Oplayer command builder under the names the screens use.
    public static BleCommandSender getCommandSender() {
        // getCommandSender and getDataFormatter both call BleCommandSender.getInstance.
        return BleCommandSender.getInstance();
    }

    public static BleCommandSender getDataFormatter() {
        return BleCommandSender.getInstance();
    }

    // Stores the reminders the YC manager then sends to the watch.
    public static void saveReminds(List<com.dradanor.db.model.RemindModel> list) {
        uihelper.BitUtils.saveRemindList(list);
    }

    // Info lines under the app's log tag (the CRP connection callbacks use it).
    public static void logInfo(String message) {
        // Adds one call level before logInternal, so the reported frame comes from one step
        // further up the caller chain.
        logInfo(message, com.dradanor.orunningplus.utils.LogTags.TAG);
    }
}
