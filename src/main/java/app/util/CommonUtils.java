/*
 * Gathers static helpers in a few groups: charset decoding and encoding over Ktor packet inputs
 * and outputs, reading a byte stream into growing chunks and joining them, splitting header text
 * into values and parameters, and Android device, locale, notification and theme helpers. The
 * codec methods share one pattern: they borrow a chunk as the current head with
 * prepareReadFirstHead or prepareWriteHead, work on it, then hand it back with completeReadHead or
 * afterHeadWrite, with the hand-back placed in finally blocks or failure branches. readAllBytes
 * fills a deque of chunks and passes it to joinChunks, and parseCookieHeader feeds addCookie and
 * substringTrimmed. sneakyRethrow lets methods that catch Throwable rethrow checked exceptions
 * without declaring them.
 */
package app.util;

import android.app.Notification;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.dradanor.orunningplus.manager.RealmTransactions;
import com.dradanor.orunningplus.utils.PreferenceStore;
import com.dradanor.orunningplus.view.CommonDialog;

import app.dispatch.ByteSource;
import app.dispatch.StringUtils;
import app.log.AppHelper;
import app.realm.RealmHolder;
import app.ui.click.ErrorLogger;
import bits.BitUtils;
import io.ktor.utils.io.bits.MemoryJvmKt;
import io.ktor.utils.io.core.internal.UnsafeKt;
import charsets.CharsetCodecs;
import io.ktor.utils.io.core.internal.ChunkBuffer;
import core.FieldPair;
import core.InitMode;
import kotlin.Lazy;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import event.EventType;
import helper.SharedHelper;
import kotlin.jvm.internal.Intrinsics;
import launcher.CoroutineLauncher;
import locale.LocaleHelper;
import io.ktor.utils.io.core.BytePacketBuilder;
import io.ktor.utils.io.core.Input;
import io.ktor.utils.io.core.Output;
import io.ktor.utils.io.core.ByteReadPacket;
import io.ktor.utils.io.core.BufferPrimitivesKt;

import io.reactivex.exceptions.ProtocolViolationException;
import io.realm.kotlin.internal.b2_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;

public abstract class CommonUtils {
    public static final SharedHelper sharedHelper = new SharedHelper(1);

    public static Integer cachedSdkVersion;

    public static Class slotClassB;
    public static Class slotClassC;
    public static Class slotClassD;
    public static Class slotClassE;
    public static Class slotClassF;
    public static Class slotClassG;
    public static Class slotClassH;
    public static Class slotClassI;
    public static Class slotClassJ;
    public static Class slotClassK;
    public static Class slotClassL;
    public static Class slotClassM;
    public static Class slotClassN;
    public static Class slotClassO;
    public static Class slotClassP;
    public static Class slotClassQ;
    public static Class slotClassR;
    public static Class slotClassS;

    /**
     * Q is API level 29, so this is true on Android 10 and every later release.
     */
    public static boolean isAndroid10OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * A missing class is turned into whatever ErrorLogger.wrap returns and thrown. The outer catch
     * then sends that, or any other throwable from the lookup such as a linkage or initializer
     * error, through sneakyRethrow. The method therefore never returns normally on failure and
     * still declares no checked exception.
     */
    public static Class loadClassByName(String className) {
        try {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                throw ErrorLogger.wrap(e);
            }
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * Flattens the chunk deque filled by readAllBytes into one array of exactly size bytes.
     * Precondition: the deque holds at least size bytes in total, in order, and chunks are removed
     * as they are consumed. Example: size 300 with chunks of 128 and 512 bytes copies the first
     * chunk into a 300-byte array, leaving 172 missing. It then copies min(172, 512) = 172 bytes
     * of the second chunk to offset 300 - 172 = 128.
     */
    public static byte[] joinChunks(ArrayDeque chunks, int size) {
        // An empty deque gives a zero-length array without looking at size.
        if (chunks.isEmpty()) {
            return new byte[0];
        }
        byte[] first = (byte[]) chunks.remove();
        // A first chunk of exactly size bytes is returned as is, with no copy.
        if (first.length == size) {
            return first;
        }
        int missing = size - first.length;
        // copyOf both copies the first chunk and zero-pads it to size. If the first chunk is
        // longer than size, as when reading stopped partway through it, copyOf truncates it and
        // the loop below does not run.
        byte[] joined = Arrays.copyOf(first, size);
        int count;
        for (; missing > 0; missing -= count) {
            byte[] chunk = (byte[]) chunks.remove();
            count = Math.min(missing, chunk.length);
            // size - missing is the write offset, that is, the count of bytes already placed. The
            // last chunk may be only partly used.
            System.arraycopy(chunk, 0, joined, size - missing, count);
        }
        return joined;
    }

    // Decodes at most bufferSize characters from the packet input.
    public static final String decodeToString(CharsetDecoder decoder, Input input, int bufferSize) {
        try {
            Intrinsics.checkNotNullParameter(input, "input");
            // The StringBuilder capacity is only a size hint. For a ByteReadPacket the remaining
            // byte count is used, for other inputs at least 16 is assumed, and either is capped at
            // bufferSize.
            int capacity = (int) Math.min(bufferSize,
                    input instanceof ByteReadPacket ? input.getRemaining() : Math.max(input.getRemaining(), 16L));
            StringBuilder result = new StringBuilder(capacity);
            // One 8192-char buffer is reused for every decode call and drained into the builder
            // each time.
            CharBuffer output = CharBuffer.allocate(8192);
            // Cleared only when a head-switching call fails, so the failure path completes the
            // current head only when the error came from decoding it.
            boolean releaseOnFailure = true;
            // Borrows the first chunk with at least 1 readable byte. Null means the input is
            // already exhausted, and then only the final flush below runs.
            ChunkBuffer ioBuffer = UnsafeKt.prepareReadFirstHead(input, 1);
            int decodedSize = 0;
            if (ioBuffer != null) {
                // minSize is how many readable bytes the current head must hold before a decode is
                // tried. It rises when the decoder needs more input to finish a character, and it
                // drops to 0 once bufferSize characters exist, which ends the loop.
                int minSize = 1;
                int nextSize = 1;
                int decoded = 0;
                boolean releaseLast = false;
                while (true) {
                    Throwable failure;
                    failed: {
                        int available;
                        try {
                            int writePosition = ioBuffer.getWritePosition();
                            int readPosition = ioBuffer.getReadPosition();
                            available = writePosition - readPosition;
                            if (available >= minSize) {
                                int remaining = bufferSize - decoded;
                                // The character budget is spent; minSize 0 makes the next step
                                // complete the head and stop instead of reading further.
                                if (remaining == 0) {
                                    minSize = 0;
                                } else {
                                    ByteBuffer memory = CharsetCodecs.memoryOf(ioBuffer);
                                    // Decodes from a view of the chunk's readable bytes between
                                    // its read and write positions.
                                    ByteBuffer slice = MemoryJvmKt.sliceSafe(memory, readPosition, available);
                                    output.clear();
                                    // Limiting the output to the remaining budget keeps decoded
                                    // from passing bufferSize. For example, with bufferSize 10 and
                                    // 7 already decoded, at most 3 chars are written.
                                    if (remaining < 8192) {
                                        output.limit(remaining);
                                    }
                                    // endOfInput is false because more chunks may follow, so the
                                    // decoder can keep a partial character for the next call.
                                    CoderResult coderResult = decoder.decode(slice, output, false);
                                    output.flip();
                                    // decoded is the running total of characters appended, checked
                                    // against bufferSize on each pass.
                                    decoded += output.remaining();
                                    result.append((CharSequence) output);
                                    if (coderResult.isMalformed() || coderResult.isUnmappable()) {
                                        CharsetCodecs.throwOnError(coderResult);
                                    }
                                    // Underflow with bytes still in the slice means this chunk is
                                    // too short to finish a character. The next head is then
                                    // requested with one more byte than before, so the requirement
                                    // goes 1, 2, 3 and so on. Any other outcome resets it to 1.
                                    if (coderResult.isUnderflow() && slice.hasRemaining()) {
                                        nextSize++;
                                    } else {
                                        nextSize = 1;
                                    }
                                    // The slice must keep the limit it was created with, because
                                    // its position is what says how many bytes to discard from the
                                    // chunk.
                                    if (slice.limit() != available) {
                                        throw new IllegalStateException("Buffer's limit change is not allowed");
                                    }
                                    // Marks as read exactly the bytes the decoder consumed; bytes
                                    // of an unfinished character stay in the chunk for the next
                                    // attempt.
                                    ioBuffer.discardExact(slice.position());
                                    minSize = nextSize;
                                }
                                // Re-read after the discard so the head-selection step sees what
                                // is left in this chunk.
                                available = ioBuffer.getWritePosition() - ioBuffer.getReadPosition();
                            }
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        ChunkBuffer next;
                        try {
                            // An empty chunk moves on to the following one. A chunk that still has
                            // minSize bytes and at least 8 bytes of spare capacity past its limit
                            // is decoded again in place. Otherwise the chunk is completed and a
                            // new first head holding at least minSize bytes is requested.
                            if (available == 0) {
                                next = UnsafeKt.prepareReadNextHead(input, ioBuffer);
                            } else if (available >= minSize && ioBuffer.getCapacity() - ioBuffer.getLimit() >= 8) {
                                next = ioBuffer;
                            } else {
                                UnsafeKt.completeReadHead(input, ioBuffer);
                                next = UnsafeKt.prepareReadFirstHead(input, minSize);
                            }
                        } catch (Throwable e) {
                            failure = e;
                            releaseOnFailure = false;
                            break failed;
                        }
                        // A null head means the input is exhausted, and the loop ends with no head
                        // left to complete. A non-null head with minSize 0 means the budget is
                        // spent, so that head is completed before leaving.
                        if (next != null) {
                            if (minSize > 0) {
                                ioBuffer = next;
                                continue;
                            }
                            releaseLast = true;
                            ioBuffer = next;
                        }
                        if (releaseLast) {
                            UnsafeKt.completeReadHead(input, ioBuffer);
                        }
                        decodedSize = decoded;
                        break;
                    }
                    // Failures raised while decoding the current head complete it here before the
                    // error propagates.
                    if (releaseOnFailure) {
                        UnsafeKt.completeReadHead(input, ioBuffer);
                    }
                    throw failure;
                }
            }
            CoderResult coderResult;
            // Final pass with endOfInput true on an empty buffer, so the decoder can report or
            // emit anything it still holds for the end of input. It repeats while the output
            // buffer overflows and budget remains.
            do {
                output.clear();
                int remaining = bufferSize - decodedSize;
                if (remaining == 0) {
                    break;
                }
                if (remaining < 8192) {
                    output.limit(remaining);
                }
                coderResult = decoder.decode(CharsetCodecs.EMPTY_BYTE_BUFFER, output, true);
                output.flip();
                decodedSize += output.remaining();
                result.append((CharSequence) output);
                if (coderResult.isUnmappable() || coderResult.isMalformed()) {
                    CharsetCodecs.throwOnError(coderResult);
                }
            } while (coderResult.isOverflow());
            String text = result.toString();
            Intrinsics.checkNotNullExpressionValue(text, "StringBuilder(capacity).\u2026builderAction).toString()");
            return text;
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown unchanged through sneakyRethrow.
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * Encodes input from fromIndex up to toIndex into a new in-memory packet. If encoding fails,
     * the builder is closed before the error is rethrown so the chunks it already holds are
     * released.
     */
    public static final ByteReadPacket encodeToBuffer(CharsetEncoder encoder, CharSequence input, int fromIndex, int toIndex) {
        Intrinsics.checkNotNullParameter(input, "input");
        BytePacketBuilder dst = new BytePacketBuilder();
        try {
            encodeInto(encoder, dst, input, fromIndex, toIndex);
            return dst.build();
        } catch (Throwable e) {
            dst.close();
            throw e;
        }
    }

    /**
     * Writes the encoded bytes to dst in two passes: first the characters, then whatever the
     * encoder still produces at end of input. An empty or reversed range returns before any head
     * is taken, so nothing is written and encodeComplete is never called.
     */
    public static final void encodeInto(CharsetEncoder encoder, Output dst, CharSequence input, int fromIndex, int toIndex) {
        Intrinsics.checkNotNullParameter(dst, "destination");
        Intrinsics.checkNotNullParameter(input, "input");
        if (fromIndex >= toIndex) {
            return;
        }
        ChunkBuffer buffer = UnsafeKt.prepareWriteHead(dst, 1, null);
        try {
            while (true) {
                // encodeImpl encodes as much as fits into the current head and returns how many
                // characters it consumed; a negative count is rejected.
                int result = io.ktor.utils.io.charsets.CharsetJVMKt.encodeImpl(encoder, input, fromIndex, toIndex, buffer);
                if (result < 0) {
                    throw new IllegalStateException("Check failed.");
                }
                fromIndex += result;
                int size;
                if (fromIndex >= toIndex) {
                    size = 0;
                } else if (result == 0) {
                    size = 8;
                } else {
                    size = 1;
                }
                if (size <= 0) {
                    break;
                }
                // Asks for a head with at least size writable bytes, passing the current one so it
                // is committed first.
                buffer = UnsafeKt.prepareWriteHead(dst, size, buffer);
            }
        } finally {
            // Commits the bytes written to the last head even when encoding throws.
            dst.afterHeadWrite();
        }
        // Second pass: encodeComplete is called until it reports completion, and each retry gets
        // another head with at least 1 free byte. size only grows here, so it acts purely as a
        // loop flag.
        ChunkBuffer tail = UnsafeKt.prepareWriteHead(dst, 1, null);
        int size = 1;
        try {
            while (true) {
                if (io.ktor.utils.io.charsets.CharsetJVMKt.encodeComplete(encoder, tail)) {
                    size = 0;
                } else {
                    size++;
                }
                if (size <= 0) {
                    return;
                }
                tail = UnsafeKt.prepareWriteHead(dst, 1, tail);
            }
        } finally {
            dst.afterHeadWrite();
        }
    }

    /**
     * Prefers the adapter from the Bluetooth system service. A null context or a missing manager
     * falls back to the default adapter, and the manager case is also logged. The result can still
     * be null on a device without Bluetooth.
     */
    public static BluetoothAdapter getBluetoothAdapter(Context context) {
       if(context == null)
           return BluetoothAdapter.getDefaultAdapter();
        BluetoothManager bluetoothManager = (BluetoothManager)context.getSystemService("bluetooth");
        if (bluetoothManager == null) {
            EventType.log("Unable to initialize BluetoothManager.");
            return BluetoothAdapter.getDefaultAdapter();
        } else {
            return bluetoothManager.getAdapter();
        }
    }

    /**
     * Builds a CommonDialog with both constructor flags false and the given title and message;
     * this method does not call show on it.
     */
    public static CommonDialog createDialog(Context context, String title, String message) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        return (new CommonDialog(context, false, false)).setTitle(title).setMessage(message);
    }


    public static int getFlymeVersion() {
        String display = Build.DISPLAY;
        if(TextUtils.isEmpty(display))
            return 0;
       if( display.contains("Flyme")) {
           String replaceStr = "Flyme";
           String replace1 = display.replaceAll(replaceStr, "").replaceAll("OS", "").replaceAll(" ", "").substring(0, 1);
           Pattern p = Pattern.compile("^[-\\+]?[\\d]+$");
           return p.matcher(replace1).matches() ? Integer.valueOf(replace1) : 0;
       }
       return 0;

    }

    /**
     * Returns the language code alone, except for Portuguese and Chinese, where the
     * language_country form is kept. A language reported as us is treated as en. Examples: zh with
     * CN gives zh_CN, pt with BR gives pt_BR, and fr with FR gives fr. An empty country leaves a
     * trailing underscore in the kept form, such as zh_. The full code is logged at debug level
     * first.
     */
    public static String getLocaleCode() {
        String language = LocaleHelper.current().getLanguage();
        language = language.equals("us") ? "en" : language;
        String localeCode = StringUtils.concat(language, "_", LocaleHelper.current().getCountry());
        List replaced = kotlin.text.StringsKt.split(localeCode, new String[]{"_"}, false, 0);
        AppHelper.logDebug("当前手机语言代码：".concat(localeCode));
        return !replaced.isEmpty() ? (!Intrinsics.areEqual(replaced.get(0), "pt") ? (!Intrinsics.areEqual(replaced.get(0), "zh") ? (String)replaced.get(0) : localeCode) : localeCode) : "en";
    }


    /**
     * Runs getprop for the UI version code property named in the command and returns the first
     * line printed, which is null if nothing is printed. An IOException while starting the process
     * or reading gives null. Other throwables are rethrown after the reader is closed.
     */
    public static String getMiuiUiVersionCode() {
        String propLine;
        BufferedReader input = null;

        try {
            Process p = Runtime.getRuntime().exec("getprop ro.miui.ui.version.code");
            // Reads the process's standard output as text in the platform default charset.
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            propLine = input.readLine();
            input.close();
        } catch (IOException e) {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e1) {
                }
            }
            return null;
        } catch (Throwable e) {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e2) {
                }
            }
            throw e;
        }

        // On success the reader was already closed above, and closing a BufferedReader again has
        // no effect.
        try {
            input.close();
        } catch (IOException e3) {
        }

        return propLine;
    }

   /**
    * Decides whether a Kotlin descriptor is, or overrides, one of the special built-in properties,
    * and its short name must be in the special set first. A fully qualified name in the special
    * set with no value parameters is enough. Otherwise only a descriptor from the built-ins is
    * examined further, and it counts when any descriptor it overrides counts, checked recursively.
    */
   public static boolean isOverridingBuiltin(kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor callableMemberDescriptor) {
        Intrinsics.checkNotNullParameter(callableMemberDescriptor, "callableMemberDescriptor");
        if (!kotlin.reflect.jvm.internal.impl.load.java.BuiltinSpecialProperties.INSTANCE.getSPECIAL_SHORT_NAMES().contains(callableMemberDescriptor.getName())) {
            return false;
        }
        if (!kotlin.collections.CollectionsKt.contains(kotlin.reflect.jvm.internal.impl.load.java.BuiltinSpecialProperties.INSTANCE.getSPECIAL_FQ_NAMES(),
                DescriptorUtilsKt.fqNameOrNull(callableMemberDescriptor)) || !callableMemberDescriptor.getValueParameters().isEmpty()) {
            if (!kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns.isBuiltIn(callableMemberDescriptor)) {
                return false;
            }
            Collection overridden = callableMemberDescriptor.getOverriddenDescriptors();
            Intrinsics.checkNotNullExpressionValue(overridden, "overriddenDescriptors");
            // The first overridden descriptor that qualifies returns true at once; if none
            // qualifies, the result is false.
            for (Object item : overridden) {
                kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor overriddenDescriptor =
                        (kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor) item;
                Intrinsics.checkNotNullExpressionValue(overriddenDescriptor, "it");
                if (isOverridingBuiltin(overriddenDescriptor)) {
                    return true;
                }
            }
            return false;
        }
        return true;
   }

   // Splits a header into comma-separated values, each with its ';'-separated parameters.
   public static final List parseCookieHeader(String header) {
       // result starts as the empty list and stays so for a null or empty header. The same empty
       // list also serves as the parameter list of values that have none. Example: a; x=1, b gives
       // value a with parameter x=1, then value b with no parameters.
       List result = kotlin.collections.CollectionsKt.emptyList();
       if (header != null) {
           // The value list is lazy, so nothing is allocated until the first value is added;
           // isInitialized below tells whether any was.
           Lazy cookies = CoroutineLauncher.create(InitMode.NONE, io.ktor.client.plugins.auth.f_2.l);
           int idx = 0;
           // Each outer pass parses one comma-separated value starting at idx and leaves idx just
           // past its comma or at the end of the header.
           while (idx <= kotlin.text.StringsKt.getLastIndex(header)) {
               // A fresh lazy parameter list per value, so parameters never carry over from one
               // value to the next.
               Lazy nameValues = CoroutineLauncher.create(InitMode.NONE, io.ktor.client.plugins.auth.f_2.m);
               // Holds the position of this value's first ';'; the value's own text ends there
               // rather than at the comma.
               Integer commaOrSemicolonIndex = null;
               int position = idx;
               scan: while (true) {
                   if (position <= kotlin.text.StringsKt.getLastIndex(header)) {
                       char ch = header.charAt(position);
                       if (ch != ',') {
                           // A ';' starts a parameter whose name runs to '=', ';', ',' or the end
                           // of the header. A name with no '=' gets an empty value, and addCookie
                           // drops names that are blank after trimming.
                           if (ch == ';') {
                               if (commaOrSemicolonIndex == null) {
                                   commaOrSemicolonIndex = position;
                               }
                               position++;
                               int paramEnd = position;
                               while (true) {
                                   if (paramEnd > kotlin.text.StringsKt.getLastIndex(header)) {
                                       addCookie(nameValues, header, position, paramEnd, "");
                                       break;
                                   }
                                   char paramChar = header.charAt(paramEnd);
                                   if (paramChar == '=') {
                                       int valueStart = paramEnd + 1;
                                       FieldPair parsed;
                                       parse: {
                                           // An '=' at the very end gives an empty value
                                           // positioned at the end of the header.
                                           if (header.length() == valueStart) {
                                               parsed = new FieldPair(valueStart, "");
                                           } else if (header.charAt(valueStart) != '"') {
                                               int valueEnd;
                                               for (valueEnd = valueStart; valueEnd <= kotlin.text.StringsKt.getLastIndex(header); valueEnd++) {
                                                   char valueChar = header.charAt(valueEnd);
                                                   if (valueChar == ';' || valueChar == ',') {
                                                       parsed = new FieldPair(valueEnd, substringTrimmed(valueStart, valueEnd, header));
                                                       break parse;
                                                   }
                                               }
                                               parsed = new FieldPair(valueEnd, substringTrimmed(valueStart, valueEnd, header));
                                           } else {
                                               // Quoted value: characters are collected after the
                                               // opening quote. A quote ends the value only if
                                               // optional spaces and then the end of the header or
                                               // a ';' follow it; any other quote is kept as a
                                               // literal character. A backslash copies the next
                                               // character literally only when at least three
                                               // characters follow the backslash.
                                               valueStart++;
                                               StringBuilder ssb = new StringBuilder();
                                               while (valueStart <= kotlin.text.StringsKt.getLastIndex(header)) {
                                                   char valueChar = header.charAt(valueStart);
                                                   if (valueChar == '"') {
                                                       int afterQuote = valueStart + 1;
                                                       int next = afterQuote;
                                                       while (next < header.length() && header.charAt(next) == ' ') {
                                                           next++;
                                                       }
                                                       if (next == header.length() || header.charAt(next) == ';') {
                                                           String quoted = ssb.toString();
                                                           Intrinsics.checkNotNullExpressionValue(quoted, "builder.toString()");
                                                           // The returned position is just after the closing
                                                           // quote, so any spaces before the ';' are passed
                                                           // over by the scan loop.
                                                           parsed = new FieldPair(afterQuote, quoted);
                                                           break parse;
                                                       }
                                                   }
                                                   if (valueChar == '\\' && valueStart < kotlin.text.StringsKt.getLastIndex(header) - 2) {
                                                       ssb.append(header.charAt(valueStart + 1));
                                                       valueStart += 2;
                                                       continue;
                                                   }
                                                   ssb.append(valueChar);
                                                   valueStart++;
                                               }
                                               // With no closing quote, the text read so far
                                               // becomes the value with the opening quote put back
                                               // in front, and the position is the end of the
                                               // header.
                                               String unterminated = ssb.toString();
                                               Intrinsics.checkNotNullExpressionValue(unterminated, "builder.toString()");
                                               parsed = new FieldPair(valueStart, "\"".concat(unterminated));
                                           }
                                       }
                                       // The scan resumes where value parsing stopped, so the
                                       // separator that ended the value is seen again by the scan
                                       // loop.
                                       int nextPosition = ((Number) parsed.first()).intValue();
                                       addCookie(nameValues, header, position, paramEnd, parsed.second());
                                       position = nextPosition;
                                       continue scan;
                                   }
                                   if (paramChar == ';' || paramChar == ',') {
                                       addCookie(nameValues, header, position, paramEnd, "");
                                       break;
                                   }
                                   paramEnd++;
                               }
                               // paramEnd is at the ';' or ',' that ended a name without a value,
                               // or past the end; the scan loop takes over from there.
                               position = paramEnd;
                               continue;
                           }
                           position++;
                           continue;
                       }
                       ((ArrayList) cookies.getValue()).add(new io.ktor.http.HeaderValue(
                               substringTrimmed(idx, commaOrSemicolonIndex != null ? commaOrSemicolonIndex.intValue() : position, header),
                               nameValues.isInitialized() ? (List) nameValues.getValue() : result));
                       // Skips the comma; the next value starts right after it.
                       position++;
                   } else {
                       ((ArrayList) cookies.getValue()).add(new io.ktor.http.HeaderValue(
                               substringTrimmed(idx, commaOrSemicolonIndex != null ? commaOrSemicolonIndex.intValue() : position, header),
                               nameValues.isInitialized() ? (List) nameValues.getValue() : result));
                   }
                   // idx moves just past the comma, or to the end when the header ran out, which
                   // ends the outer loop.
                   idx = position;
                   break;
               }
           }
           // The list replaces the empty result only when at least one value was added.
           if (cookies.isInitialized()) {
               result = (List) cookies.getValue();
           }
       }
       return result;
   }

    /**
     * Adds a parameter named by the trimmed text between startIndex and endIndex. A blank name is
     * dropped without touching the lazy list, so a value whose parameters are all blank still
     * reports none.
     */
    public static final void addCookie(Lazy nameValues, String header, int startIndex, int endIndex, String value) {
        String name = substringTrimmed(startIndex, endIndex, header);
        if (name.length() == 0) {
            return;
        }
        ((ArrayList) nameValues.getValue()).add(new io.ktor.http.HeaderValueParam(name, value));
    }

    // Each sortList entry picks a source: 0-9 ticker, 10-19 text, 20-29 text lines, 30+ big text;
    // an entry above its range's base prefixes the title.
    public static String getNotificationText(Notification notification, int nType, int[] sortList, boolean fromBeginning, String separator) {
        // nType bits 1, 2, 4 and 8 require the title, text, text lines and ticker text to be
        // non-empty. If any required part is missing, the call yields null before sortList is
        // looked at.
        Bundle extras = notification.extras;
        CharSequence called = extras.getCharSequence("android.title");
        CharSequence text = extras.getCharSequence("android.text");
        CharSequence[] lines = extras.getCharSequenceArray("android.textLines");
        if (BitUtils.hasFlag(nType, 1) && (called == null || called.length() == 0)) {
            return null; // 标题全体字段任一符合退出
        }

        if (BitUtils.hasFlag(nType, 2) && (text == null || text.length() == 0)) {
            return null;
        }
        if (BitUtils.hasFlag(nType, 4) && (lines == null || lines.length == 0)) {
            return null;
        }
        if (BitUtils.hasFlag(nType, 8) && (notification.tickerText == null || notification.tickerText.length() == 0)) {
            return null;
        }
        CharSequence notificationContent = null;
        // Entries are tried in order, and the first one that produces non-empty content wins. If
        // none does, the result is null or an empty string. An entry below 0 matches no range and
        // leaves the content as it was.
        for (int type : sortList) {
            boolean bTitle = false;
            if (0 <= type && type < 10) {
                notificationContent = notification.tickerText;
                bTitle = (type - 0) > 0;
            } else if (10 <= type && type < 20) {
                notificationContent = text;
                bTitle = (type - 10) > 0;
            } else if (20 <= type && type < 30) {
                // With no text lines, the content from the previous entry is left in place. That
                // content is empty or null, because a non-empty one would already have ended the
                // loop.
                if (lines != null && lines.length != 0) {
                    notificationContent = fromBeginning ? lines[0] : lines[lines.length - 1];
                }
                // Entry 22 prefixes the title only when there is exactly one line, and 23 only
                // when there are several; 21 and 24 to 29 always prefix it. Example: entry 23 with
                // lines a and b, fromBeginning false, title T and a null separator gives T:b.
                if (type == 22) {
                    bTitle = lines != null && lines.length == 1;
                } else if (type == 23) {
                    bTitle = lines != null && lines.length > 1;
                } else {
                    bTitle = type - 20 > 0;
                }
            } else if (type >= 30) {
                // An entry of 30 or more with no big text ends the whole call with null, even if
                // later entries could have produced content.
                CharSequence tempBigText = extras.getCharSequence("android.bigText");
                if (tempBigText == null || tempBigText.length() == 0) {
                    return null;
                }
                notificationContent = tempBigText;
                bTitle = type - 30 > 0;
            }

            // The title is added only to non-empty content and only when the title itself is
            // non-empty; a null separator means ':'.
            if (bTitle) {
                if (notificationContent != null && notificationContent.length() != 0) {
                    if (called != null && called.length() != 0) {
                        notificationContent = called + (separator == null ? ":" : separator) + notificationContent;
                    }
                }
            }
            if (notificationContent != null && notificationContent.length() != 0) {
                break;
            }
        }
        return notificationContent != null ? notificationContent.toString() : null;
    }

    /**
     * Builds a protocol-violation exception that names the class twice and hands it to Q; this
     * method itself contains no throw.
     */
    public static void throwAlreadySubscribed(Class clazz) {
      String name = clazz.getName();
      com.google.android.gms.internal.measurement.q0_2.Q(new ProtocolViolationException(StringUtils.concatAll("It is not allowed to subscribe with a(n) ",
              name, " multiple times. Please create a fresh instance of ", name,
              " and subscribe that to the target source instead.")));
    }

    // Resets the theme realm entries, then applies the one matching the configured theme name.
    public static void applyTheme() {
        // The theme name comes from the account manager's properties and defaults to gray.
        String themeName = AppHelper.getAccountManager().properties.getProperty("themeName", "gray");
        Intrinsics.checkNotNullExpressionValue(themeName, "properties.getProperty(\"themeName\", \"gray\")");

        // The database handle is read from a static field before each use. If it is still null,
        // the Kotlin uninitialized-property exception is thrown, and the throw null after it only
        // tells the compiler that this branch ends.
        RealmHolder db = com.bumptech.glide.d.s;
        if (db == null) {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
        // The four base entries DEFAULT_WHITE, BLACK, GRAY and BABY_BLUE are passed to o in this
        // order on every call, before the configured name is looked at.
        RealmTransactions defaultWhite = RealmTransactions.DEFAULT_WHITE;
        ((b2_2) db).o(defaultWhite);

        db = com.bumptech.glide.d.s;
        if (db == null) {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
        RealmTransactions black = RealmTransactions.BLACK;
        ((b2_2) db).o(black);

        db = com.bumptech.glide.d.s;
        if (db == null) {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
        RealmTransactions gray = RealmTransactions.GRAY;
        ((b2_2) db).o(gray);

        db = com.bumptech.glide.d.s;
        if (db == null) {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
        RealmTransactions babyBlue = RealmTransactions.BABY_BLUE;
        ((b2_2) db).o(babyBlue);
        // THEME values used below: 0 for white, 1 for black, 4 for each named custom theme, and 2
        // for any other name, gray included.
        Integer customTheme = 4;
        // The switch is on String.hashCode with an equals check in each case, so a different name
        // with the same hash falls through to the default value 2. Each custom theme also passes
        // one extra entry to o; black and white pass none.
        switch (themeName.hashCode()) {
            case -1253402965: {
                if (!themeName.equals("tikkersBlue")) {
                    break;
                }
                PreferenceStore.putAny(customTheme, "THEME");
                db = com.bumptech.glide.d.s;
                if (db == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("db");
                    throw null;
                }
                RealmTransactions kidsBlue = RealmTransactions.KIDS_BLUE;
                ((b2_2) db).o(kidsBlue);
                return;
            }

            case -998625499: {
                if (!themeName.equals("MissguidedSmart")) {
                    break;
                }
                PreferenceStore.putAny(customTheme, "THEME");
                db = com.bumptech.glide.d.s;
                if (db == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("db");
                    throw null;
                }
                RealmTransactions fashionSmart = RealmTransactions.FASHION_SMART;
                ((b2_2) db).o(fashionSmart);
                return;
            }

            case -398685936: {
                if (!themeName.equals("lipsySmart")) {
                    break;
                }

                PreferenceStore.putAny(customTheme, "THEME");
                db = com.bumptech.glide.d.s;
                if (db == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("db");
                    throw null;
                }
                RealmTransactions boutiqueSmart = RealmTransactions.BOUTIQUE_SMART;
                ((b2_2) db).o(boutiqueSmart);
                return;
            }

            case 93818879: {
                if (!themeName.equals("black")) {
                    break;
                }

                PreferenceStore.putAny(1, "THEME");
                return;
            }

            case 113101865: {
                if (!themeName.equals("white")) {
                    break;
                }

                PreferenceStore.putAny(0, "THEME");
                return;
            }

            case 753487964: {
                if (!themeName.equals("BenShermanSmart")) {
                    break;
                }

                PreferenceStore.putAny(customTheme, "THEME");
                db = com.bumptech.glide.d.s;
                if (db == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("db");
                    throw null;
                }
                RealmTransactions menswearSmart = RealmTransactions.MENSWEAR_SMART;
                ((b2_2) db).o(menswearSmart);
                return;
            }

            case 960182613: {
                if (!themeName.equals("Avonsmart")) {
                    break;
                }

                // In this case and the last one, the extra entry reaches o before THEME is
                // written; the other custom themes write THEME first.
                db = com.bumptech.glide.d.s;
                if (db == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("db");
                    throw null;
                }
                RealmTransactions beautySmart = RealmTransactions.BEAUTY_SMART;
                ((b2_2) db).o(beautySmart);

                PreferenceStore.putAny(customTheme, "THEME");
                return;
            }

            case 1207291289: {
                if (!themeName.equals("BenchSmart")) {
                    break;
                }
                PreferenceStore.putAny(customTheme, "THEME");
                db = com.bumptech.glide.d.s;
                if (db == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("db");
                    throw null;
                }
                RealmTransactions streetwearSmart = RealmTransactions.STREETWEAR_SMART;
                ((b2_2) db).o(streetwearSmart);
                return;
            }

            case 2026679335: {
                if (!themeName.equals("Crivit")) {
                    break;
                }

                db = com.bumptech.glide.d.s;
                if (db == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("db");
                    throw null;
                }
                RealmTransactions paletteWhite = RealmTransactions.PALETTE_WHITE;
                ((b2_2) db).o(paletteWhite);

                PreferenceStore.putAny(customTheme, "THEME");
                return;
            }

            default:
                break;
        }
        // Reached for any name without its own case, including the gray default.
        PreferenceStore.putAny(2, "THEME");
    }

    /**
     * Takes header from startIndex up to endIndex and trims it with Kotlin's trim, which uses
     * Char.isWhitespace. An out-of-range index throws StringIndexOutOfBoundsException. Example:
     * start 0 and end 4 on " ab ;" give " ab ", then ab.
     */
    public static final String substringTrimmed(int startIndex, int endIndex, String header) {
        String it = header.substring(startIndex, endIndex);
        Intrinsics.checkNotNullExpressionValue(it, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        return kotlin.text.StringsKt.trim(it).toString();
    }

    /**
     * Reads source to its end into a deque of chunks, then joins them into one array of the bytes
     * read. Chunk sizes start at 128 because highestOneBit(0) is 0, and they grow fourfold below
     * 4096 and twofold after: 128, 512, 2048, 8192, 16384 and so on. Reading stops at 2147483639
     * bytes, which is Integer.MAX_VALUE minus 8.
     */
    public static byte[] readAllBytes(ByteSource source) throws IOException {
        ArrayDeque chunks = new ArrayDeque(20);
        int chunkSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));

        int offset = 0;
        while (offset < 2147483639) {
            // The last chunk is cut short so the running total never passes the cap.
            int bytesToRead = Math.min(chunkSize, 2147483639 - offset);
            byte[] buffer = new byte[bytesToRead];
            chunks.add(buffer);

            int index = 0;

            // A short read does not end the chunk; reading continues until the chunk is full or
            // the source returns -1, so every chunk except possibly the last is filled.
            while (index < bytesToRead) {
                int read = source.read(buffer, index, bytesToRead - index);
                if (read == -1) {
                    // offset counts only bytes actually read, so joinChunks leaves out the unused
                    // tail of the last chunk.
                    return joinChunks(chunks, offset);
                }
                index += read;
                offset += read;
            }
            // The growth is computed in long so it cannot overflow before the clamp to the int
            // range.
            long nextSize = (long) chunkSize * (chunkSize < 4096 ? 4 : 2);
            if (nextSize > 2147483647L) {
                chunkSize = Integer.MAX_VALUE;
            } else if (nextSize < -2147483648L) {
                chunkSize = Integer.MIN_VALUE;
            } else {
                chunkSize = (int) nextSize;
            }
        }

        // Reaching the cap is an error only if the source still has data; exactly 2147483639 bytes
        // are returned as they are.
        if (source.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return joinChunks(chunks, 2147483639);
    }

   /**
    * Builds a DelegatedCall from the original call, its client and the given content channel.
    */
   public static final io.ktor.client.plugins.observer.DelegatedCall createObservedResponse(io.ktor.client.call.HttpClientCall call, io.ktor.utils.io.ByteReadChannel content) {
        Intrinsics.checkNotNullParameter(call, "<this>");
        Intrinsics.checkNotNullParameter(content, "content");
        return new io.ktor.client.plugins.observer.DelegatedCall(call.getClient(), content, call);
   }

    /**
     * Copies length bytes of src from offset into output, filling each head up to its limit and
     * then asking for another with at least 1 free byte. afterHeadWrite in finally commits what
     * was written even if a copy throws. A length of 0 writes nothing but still takes and commits
     * a head.
     */
    public static final void writeBytes(Output output, byte[] src, int offset, int length) {
        Intrinsics.checkNotNullParameter(output, "<this>");
        Intrinsics.checkNotNullParameter(src, "src");
        ChunkBuffer current = UnsafeKt.prepareWriteHead(output, 1, null);
        try {
            while (true) {
                // Example: 10 bytes with 6 free in the first head writes 6 there, then 4 into the
                // next head.
                int count = Math.min(length, current.getLimit() - current.getWritePosition());
                BufferPrimitivesKt.writeFully(current, src, offset, count);
                offset += count;
                length -= count;
                if (length <= 0) {
                    return;
                }
                current = UnsafeKt.prepareWriteHead(output, 1, current);
            }
        } finally {
            output.afterHeadWrite();
        }
    }

    /**
     * Writes the whole array into the builder, starting at index 0.
     */
    public static void writeAllBytes(BytePacketBuilder builder, byte[] bytes) {
        writeBytes(builder, bytes, 0, bytes.length - 0);
    }

    /**
     * Lets a checked throwable escape without a throws clause: the cast to T is erased at run
     * time, and the compiler infers an unchecked T at each call. The RuntimeException return type
     * lets callers write throw sneakyRethrow(e) so the compiler sees the branch end; the method
     * never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
