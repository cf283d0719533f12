/*
 * Static helpers for unrelated tasks: building a trie of byte strings as a flat list of ints,
 * edge-effect pulls across API levels, loading an image into an ImageView with a spinner, JSON and
 * VPN config mapping, posting user messages, escaping bytes as text, index bound checks and
 * starting a coroutine block in place. The trie builder recurses into itself, writing each subtree
 * to its own Buffer and appending it after the parent so the int offsets it computes in advance
 * hold. checkFromToIndex builds its messages with badPositionIndex, and startUndispatched rethrows
 * failures through sneakyThrow. The two buildClient overloads are the only instance members: the
 * first casts and forwards, and a subclass supplies the second.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Looper;
import android.widget.EdgeEffect;
import android.widget.ImageView;

import com.bumptech.glide.g_2;
import com.bumptech.glide.m_2;
import com.bumptech.glide.o_2;
import com.google.android.gms.internal.measurement.a5_2;
import com.msconect2.lite.R;

import actions.ActionObject;

import api.FlowNotification;
import api.LogView;
import api.ViewHolder;

import apiclient.ClientCallbacks;

import app.task.TaskDeps;
import app.task.ShowMessageTask;
import app.threading.MainThreads;
import app.transform.CenterCropTransform;
import app.transform.CenterInsideTransform;
import app.transform.FitCenterTransform;
import app.transform.ScaleStrategy;
import app.vpn3.AuthType;
import app.vpn3.VpnConfig;

import bytes.Buffer;
import bytes.ByteString;

import kotlin.jvm.internal.Intrinsics;
import checks.FunctionTypes;

import coroutines.CoroutineSuspended;

import edge.EdgeEffectApi21;
import edge.EdgeEffectApi31;

import format.LenientFormat;

import kotlin.jvm.functions.Function2;

import image.target.ImageTarget;

import imageutil.ImageUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

import jobs.ScreenAbout;
import jobs.WorkSpec;

import model.ConfigItem;
import model.ConfigModel;

import org.json.JSONException;
import org.json.JSONObject;

import progress.SpinnerDrawable;
import progress.SpinnerRing;

import request.LoadOptions;

import scope.ScopedCoroutine;

import kotlin.text.StringsKt;

/**
 * Abstract so that subclasses can provide buildClient; every other member is static and needs no
 * instance.
 */
public abstract class AppUtils {
    // Writes the trie node for byteStrings[fromIndex, toIndex) at byteStringOffset into node; child nodes are appended after it.
    public static void buildTrieRecursive(long nodeOffset, Buffer node, int byteStringOffset, ArrayList byteStrings, int fromIndex, int toIndex, ArrayList indexes) {
        boolean allLongEnough;
        // Starts at 1 because the first string's byte is always one choice.
        int selectChoiceCount = 1;
        // Preconditions: the range is non-empty and every string has at least byteStringOffset
        // bytes. Runs sharing a byte at this offset must be contiguous, so the list is expected
        // sorted.
        if (fromIndex >= toIndex) {
            // The message is fixed, so a failing call only says a requirement failed; the length
            // check below throws the same text.
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        int index = fromIndex;
        while (true) {
            if (index >= toIndex) {
                allLongEnough = true;
                break;
            } else {
                // A size equal to byteStringOffset passes, so a string may end exactly here.
                if (((ByteString) byteStrings.get(index)).size() < byteStringOffset) {
                    allLongEnough = false;
                    break;
                }
                index++;
            }
        }
        int prefixIndex = -1;
        if (!allLongEnough) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        ByteString from = (ByteString) byteStrings.get(fromIndex);
        ByteString to = (ByteString) byteStrings.get(toIndex - 1);
        // The first string ends exactly here, so it is a prefix of the rest; its index becomes
        // this node's prefixIndex and it drops out of the range.
        if (byteStringOffset == from.size()) {
            // Example: "a" and "ab" at offset 1: "a" ends here, so its index becomes prefixIndex
            // and only "ab" goes on.
            prefixIndex = ((Number) indexes.get(fromIndex)).intValue();
            fromIndex++;
            from = (ByteString) byteStrings.get(fromIndex);
        }
        // With a sorted range, first and last sharing this byte means every string shares it, so a
        // scan node for the common run is written instead of a select node.
        if (from.getByte(byteStringOffset) == to.getByte(byteStringOffset)) {
            int min = Math.min(from.size(), to.size());
            int scanLength = 0;
            int pos = byteStringOffset;
            // Example: "abcx" and "abdy" from offset 0 match on a and b, giving scanLength 2.
            while (pos < min && from.getByte(pos) == to.getByte(pos)) {
                scanLength++;
                pos++;
            }
            long afterHeader = nodeOffset + 2;
            // Offsets count 4-byte ints, hence size / 4. A scan node is count, prefixIndex,
            // scanLength bytes and one pointer. Example: nodeOffset 0, empty node, scanLength 3
            // puts children at int 6.
            long childNodesOffset = afterHeader + 1 + scanLength + (node.size / 4);
            // A negative count marks a scan node; select nodes write a positive count.
            node.writeInt(-scanLength);
            node.writeInt(prefixIndex);
            int scanEnd = byteStringOffset + scanLength;
            while (byteStringOffset < scanEnd) {
                // & 255 widens each byte to 0 to 255, so byte 0xFF is stored as 255 rather than
                // -1.
                node.writeInt(from.getByte(byteStringOffset) & 255);
                byteStringOffset++;
            }
            // One string left: it must end at scanEnd, and its index is stored directly in the
            // pointer slot.
            if (fromIndex + 1 == toIndex) {
                if (scanEnd != ((ByteString) byteStrings.get(fromIndex)).size()) {
                    throw new IllegalStateException("Check failed.".toString());
                }
                node.writeInt(((Number) indexes.get(fromIndex)).intValue());
                return;
            }
            // Children go in their own buffer so their size is known before they are appended to
            // node.
            Buffer childNodes = new Buffer();
            // Child pointers are written negated so they differ from result indexes in the same
            // slot.
            node.writeInt((int) (childNodesOffset + (childNodes.size / 4)) * -1);
            // The child continues at scanEnd over the same range, without the prefix string
            // already taken.
            buildTrieRecursive(childNodesOffset, childNodes, scanEnd, byteStrings, fromIndex, toIndex, indexes);
            node.writeAll(childNodes);
            return;
        }
        // Counts the distinct bytes at this offset; each change between neighbours starts a new
        // choice.
        int nextIndex = fromIndex + 1;
        int current = nextIndex;
        // Example: bytes a, a, b, c at this offset raise the count at b and at c, giving 3.
        while (current < toIndex) {
            if (((ByteString) byteStrings.get(current - 1)).getByte(byteStringOffset) != ((ByteString) byteStrings.get(current)).getByte(byteStringOffset)) {
                selectChoiceCount++;
            }
            current++;
        }
        // A select node is count, prefixIndex, then count bytes and count pointers. Example: 3
        // choices, nodeOffset 0, empty node puts children at int 8.
        long childNodesOffset = nodeOffset + 2 + (selectChoiceCount * 2) + (node.size / 4);
        node.writeInt(selectChoiceCount);
        node.writeInt(prefixIndex);
        // Writes each distinct byte once in list order, so the choices are ascending when the
        // strings are sorted.
        for (int i = fromIndex; i < toIndex; i++) {
            byte value = ((ByteString) byteStrings.get(i)).getByte(byteStringOffset);
            if (i == fromIndex || value != ((ByteString) byteStrings.get(i - 1)).getByte(byteStringOffset)) {
                node.writeInt(value & 255);
            }
        }
        // All children of this select node share one buffer, each written after the one before.
        Buffer childNodes = new Buffer();
        // Each pass handles one run of strings sharing the byte at this offset and writes one
        // pointer slot.
        while (fromIndex < toIndex) {
            byte rangeByte = ((ByteString) byteStrings.get(fromIndex)).getByte(byteStringOffset);
            int rangeStart = fromIndex + 1;
            int limit = toIndex;
            int rangeEnd = rangeStart;
            // Ends one past the last string sharing rangeByte; for bytes a, a, b the first run
            // stops at fromIndex + 2.
            while (true) {
                if (rangeEnd >= toIndex) {
                    rangeEnd = limit;
                    break;
                } else if (rangeByte != ((ByteString) byteStrings.get(rangeEnd)).getByte(byteStringOffset)) {
                    break;
                } else {
                    rangeEnd++;
                }
            }
            // A single string ending right after this byte needs no child; its index fills the
            // slot.
            if (rangeStart == rangeEnd && byteStringOffset + 1 == ((ByteString) byteStrings.get(fromIndex)).size()) {
                node.writeInt(((Number) indexes.get(fromIndex)).intValue());
            } else {
                // Already written siblings shift this child's start by their size.
                node.writeInt((int) ((childNodes.size / 4) + childNodesOffset) * -1);
                // The child covers only this run and starts one byte deeper.
                buildTrieRecursive(childNodesOffset, childNodes, byteStringOffset + 1, byteStrings, fromIndex, rangeEnd, indexes);
            }
            // The next run begins where this one ended, so each string is placed under exactly one
            // choice.
            fromIndex = rangeEnd;
        }
        // Children follow the node's own slots, matching the childNodesOffset computed above.
        node.writeAll(childNodes);
    }

    /**
     * Before API 31 no distance is available and 0 is reported.
     */
    public static float getEdgeDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.getDistance(edgeEffect);
        }
        return 0.0f;
    }

    /**
     * Looked up by reflection so older platforms without the class get an empty set. Null, any
     * element that is not int[], or any failure also yields an empty set.
     */
    public static Set loadEmojiConsistencySet() {
        Set result;
        try {
            // getMethod with no parameter types and invoke with a null target call a static method
            // that takes no arguments.
            Object consistencySet = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", new Class[0]).invoke(null, new Object[0]);
            if (consistencySet == null) {
                return Collections.emptySet();
            }
            Set<?> set = (Set) consistencySet;
            Iterator<?> iterator = set.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    // The platform set is returned here without copying.
                    result = set;
                    break;
                }
                if (!(iterator.next() instanceof int[])) {
                    result = Collections.emptySet();
                    break;
                }
            }
            return result;
        } catch (Throwable ignored) {
            // Any failure in the lookup, the call or the iteration, including a missing class,
            // lands here.
            return Collections.emptySet();
        }
    }

    /**
     * A null or empty url hides the view; otherwise it is shown with a spinner while loading.
     */
    public static final void loadImage(ImageView imageView, String url) {
        // Only a null view is rejected; url may be null.
        Intrinsics.checkNotNullParameter(imageView, "view");
        if (url == null || url.length() == 0) {
            imageView.setVisibility(8);
            return;
        }
        imageView.setVisibility(0);
        o_2 requestManager = com.bumptech.glide.b_2.c(imageView.getContext());
        LoadOptions request = new m_2(requestManager.k, requestManager, Drawable.class, requestManager.l).w(url);
        SpinnerDrawable spinner = new SpinnerDrawable(imageView.getContext());
        // The ring gets three colour resources and starts at index 0 with the first.
        int[] colors = {R.color.purple_200, R.color.teal_700, R.color.teal_200};
        SpinnerRing ring = spinner.ring;
        ring.colors = colors;
        ring.colorIndex = 0;
        ring.currentColor = colors[0];
        // invalidateSelf follows each change so the next draw uses the new values; the stroke
        // width is also pushed to the ring's Paint.
        spinner.invalidateSelf();
        ring.centerRadius = 30.0f;
        spinner.invalidateSelf();
        ring.strokeWidth = 5.0f;
        ring.paint.setStrokeWidth(5.0f);
        spinner.invalidateSelf();
        spinner.start();
        m_2 builder = (m_2) request.i(spinner);
        ImageUtil.assertMainThread();
        LoadOptions options;
        if (!LoadOptions.f(builder.k, 2048) && imageView.getScaleType() != null) {
            switch (imageView.getScaleType()) {
                // CENTER_CROP pairs the CENTER_OUTSIDE strategy with CenterCropTransform;
                // FIT_START and FIT_END share FIT_CENTER's pair.
                case CENTER_CROP:
                    ScaleStrategy centerOutside = ScaleStrategy.CENTER_OUTSIDE;
                    CenterCropTransform centerCropTransform = new CenterCropTransform();
                    options = builder.clone().g(centerOutside, centerCropTransform);
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    ScaleStrategy fitCenter = ScaleStrategy.FIT_CENTER;
                    FitCenterTransform fitCenterTransform = new FitCenterTransform();
                    options = builder.clone().g(fitCenter, fitCenterTransform);
                    options.y = true;
                    break;
                case CENTER_INSIDE:
                    ScaleStrategy centerInside = ScaleStrategy.CENTER_INSIDE;
                    CenterInsideTransform centerInsideTransform = new CenterInsideTransform();
                    options = builder.clone().g(centerInside, centerInsideTransform);
                    options.y = true;
                    break;
                // FIT_XY uses the same center-inside strategy and transform as CENTER_INSIDE.
                case FIT_XY:
                    ScaleStrategy fitXyStrategy = ScaleStrategy.CENTER_INSIDE;
                    CenterInsideTransform fitXyTransform = new CenterInsideTransform();
                    options = builder.clone().g(fitXyStrategy, fitXyTransform);
                    options.y = true;
                    break;
                // Other scale types such as CENTER and MATRIX keep builder as options, with no
                // strategy or transform added.
                default:
                    options = builder;
                    break;
            }
        } else {
            options = builder;
        }
        g_2 glideContext = builder.D;
        Class transcodeClass = builder.C;
        glideContext.c.getClass();
        // Only Bitmap and Drawable transcode classes have a target; any other class throws.
        if (Bitmap.class.equals(transcodeClass)) {
            builder.v(new ImageTarget(imageView, 0), options);
            return;
        }
        if (Drawable.class.isAssignableFrom(transcodeClass)) {
            builder.v(new ImageTarget(imageView, 1), options);
            return;
        }
        throw new IllegalArgumentException("Unhandled class: " + transcodeClass + ", try .as*(Class).transcode(ResourceTranscoder)");
    }

    /**
     * Before API 31 the pull is applied and the whole deltaDistance is reported as consumed.
     */
    public static float onEdgePull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        // From API 31 the platform reports how much of deltaDistance it consumed, which may be
        // less than all of it.
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.onPullDistance(edgeEffect, deltaDistance, displacement);
        }
        EdgeEffectApi21.onPull(edgeEffect, deltaDistance, displacement);
        return deltaDistance;
    }

    /**
     * Absent keys and JSON null both yield null instead of throwing.
     */
    public static final String optStringOrNull(JSONObject jsonObject, String key) throws JSONException {
        // has and isNull are both checked because a key mapped to JSON null exists but holds no
        // string.
        if (!jsonObject.has(key) || jsonObject.isNull(key)) {
            return null;
        }
        // getString turns a non-string value such as a number into its text.
        return jsonObject.getString(key);
    }

    // Runs block in the caller's thread and returns its result, or the suspended marker if it did not complete.
    public static final Object startUndispatched(ScopedCoroutine coroutine, ScopedCoroutine receiver, Function2 block) {
        Object result;
        try {
            FunctionTypes.checkArity(2, block);
            result = block.invoke(receiver, coroutine);
        } catch (Throwable th) {
            // The thrown exception becomes a WorkSpec carrying it, so it goes through tryComplete
            // like any other result instead of escaping directly.
            result = new WorkSpec(th, false);
        }
        CoroutineSuspended coroutineSuspended = CoroutineSuspended.COROUTINE_SUSPENDED;
        if (result == coroutineSuspended) {
            // The block suspended, so the coroutine is left incomplete here.
            return coroutineSuspended;
        }
        // The value returned comes from the state tryComplete gives back, not straight from the
        // block.
        Object state = coroutine.tryComplete(result);
        if (state == ScreenAbout.WAITING_CHILDREN) {
            // Children still running also make the caller see the suspended marker.
            return coroutineSuspended;
        }
        if (state instanceof WorkSpec) {
            // The stored cause is rethrown as is, checked or not, through sneakyThrow.
            throw sneakyThrow(((WorkSpec) state).cause);
        }
        return ScreenAbout.unboxState(state);
    }

    /**
     * Each missing flag is true only when the proxy's setting requires that value and it is null
     * or empty. Password is required whenever the proxy is enabled, whatever the auth type.
     */
    public static ConfigItem toConfigItem(ConfigModel configModel) {
        boolean missingUsername;
        boolean missingPassword;
        boolean missingUuid;
        VpnConfig vpnConfig = configModel.config;
        Intrinsics.checkNotNullParameter(configModel, "<this>");
        int id = configModel.id;
        int categoryId = configModel.categoryId;
        String name = vpnConfig.name2;
        String description = configModel.description;
        String mode = ActionObject.describe(vpnConfig);
        int order = configModel.order;
        String icon = configModel.icon;
        String username;
        String password;
        String uuid;
        // Example: auth type USERNAME with username "" sets the flag; any other auth type leaves
        // it false whatever the username.
        if (vpnConfig.protocol().authType != AuthType.USERNAME || ((username = vpnConfig.username) != null && username.length() != 0)) {
            missingUsername = false;
        } else {
            missingUsername = true;
        }
        // With requiresPassword false even a null password is not flagged.
        if (vpnConfig.protocol().requiresPassword && ((password = vpnConfig.password) == null || password.length() == 0)) {
            missingPassword = true;
        } else {
            missingPassword = false;
        }
        // Same rule as the username check, keyed to AuthType.UUID and the uuid field.
        if (vpnConfig.protocol().authType != AuthType.UUID || ((uuid = vpnConfig.uuid) != null && uuid.length() != 0)) {
            missingUuid = false;
        } else {
            missingUuid = true;
        }
        // The three flags go last, in username, password, uuid order.
        return new ConfigItem(id, categoryId, name, description, mode, order, icon, missingUsername, missingPassword, missingUuid);
    }

    /**
     * Blank messages are dropped. Posting to the main thread lets callers use this from any
     * thread.
     */
    public static final void showError(Context context, CharSequence message) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        if (StringsKt.isBlank(message)) {
            return;
        }
        MainThreads.runOnMainThread(new ShowMessageTask(context, MessageKind.Error, message, 6));
    }

    /**
     * Mirrors showError, differing only in MessageKind.Success.
     */
    public static final void showSuccess(Context context, CharSequence message) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        if (StringsKt.isBlank(message)) {
            return;
        }
        MainThreads.runOnMainThread(new ShowMessageTask(context, MessageKind.Success, message, 6));
    }

    // Escapes quotes, backslashes and control bytes; other non-printable bytes become three-digit octal escapes.
    public static String escapeBytes(a5_2 input) {
        StringBuilder sb = new StringBuilder(input.d());
        for (int i = 0; i < input.d(); i++) {
            byte value = input.a(i);
            // 34, 39 and 92 are the ASCII codes of double quote, single quote and backslash; each
            // is written with a backslash before it.
            if (value == 34) {
                sb.append("\\\"");
            } else if (value == 39) {
                sb.append("\\'");
            } else if (value != 92) {
                // Bell, backspace, tab, newline, vertical tab, form feed and carriage return,
                // codes 7 to 13, get their C letter escapes.
                switch (value) {
                    case 7:
                        sb.append("\\a");
                        break;
                    case 8:
                        sb.append("\\b");
                        break;
                    case 9:
                        sb.append("\\t");
                        break;
                    case 10:
                        sb.append("\\n");
                        break;
                    case 11:
                        sb.append("\\v");
                        break;
                    case 12:
                        sb.append("\\f");
                        break;
                    case 13:
                        sb.append("\\r");
                        break;
                    default:
                        // Printable ASCII from space to tilde passes through as a char.
                        if (value >= 32 && value <= 126) {
                            sb.append((char) value);
                            break;
                        } else {
                            sb.append('\\');
                            // Example: byte 0x80 is -128 in Java and the shifts act on the
                            // sign-extended int, but the masks keep 2, 0 and 0, giving \200; byte
                            // 0x7F gives \177.
                            sb.append((char) (((value >>> 6) & 3) + 48));
                            sb.append((char) (((value >>> 3) & 7) + 48));
                            sb.append((char) ((value & 7) + 48));
                            break;
                        }
                }
            } else {
                sb.append("\\\\");
            }
        }
        return sb.toString();
    }

    /**
     * A negative index is reported first; with a non-negative index a negative size throws
     * IllegalArgumentException instead.
     */
    public static void checkIndex(int index, int size) {
        String message;
        // Example: index 5 with size 5 fails, since valid indexes run from 0 to size - 1.
        if (index < 0 || index >= size) {
            if (index < 0) {
                message = LenientFormat.format("%s (%s) must not be negative", "index", Integer.valueOf(index));
            } else if (size < 0) {
                // The builder is sized for the digits of size plus the 15 characters of "negative
                // size: ".
                throw new IllegalArgumentException(new StringBuilder(String.valueOf(size).length() + 15).append("negative size: ").append(size).toString());
            } else {
                message = LenientFormat.format("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(size));
            }
            // Both message cases end in IndexOutOfBoundsException; only a negative size throws a
            // different type.
            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Valid when 0 <= start <= end <= size; the message names the first bound found wrong.
     */
    public static void checkFromToIndex(int start, int end, int size) {
        String message;
        // Example: start 2, end 1, size 5 passes both bound checks and gets the end-before-start
        // message.
        if (start < 0 || end < start || end > size) {
            // A start outside 0 to size is reported first, even when end is also wrong.
            if (start < 0 || start > size) {
                message = badPositionIndex(start, "start index", size);
            } else if (end < 0 || end > size) {
                // Example: start 1, end 6, size 5 names the end index.
                message = badPositionIndex(end, "end index", size);
            } else {
                message = LenientFormat.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * A position index may equal size, unlike an element index.
     */
    public static String badPositionIndex(int index, String desc, int size) {
        // Example: index 6 with size 5 gets the greater-than-size message, while a negative index
        // is reported before size is checked.
        if (index < 0) {
            return LenientFormat.format("%s (%s) must not be negative", desc, Integer.valueOf(index));
        }
        if (size < 0) {
            throw new IllegalArgumentException(new StringBuilder(String.valueOf(size).length() + 15).append("negative size: ").append(size).toString());
        }
        return LenientFormat.format("%s (%s) must not be greater than size (%s)", desc, Integer.valueOf(index), Integer.valueOf(size));
    }

    /**
     * Both listeners are cast to ClientCallbacks, so arguments that do not implement it throw
     * ClassCastException.
     */
    public FlowNotification buildClient(Context context, Looper looper, TaskDeps worker, Object key, ViewHolder callbacks, LogView onFailedListener) {
        return buildClient(context, looper, worker, key, (ClientCallbacks) callbacks, (ClientCallbacks) onFailedListener);
    }

    /**
     * Subclasses must override this overload; the base version always throws.
     */
    public FlowNotification buildClient(Context context, Looper looper, TaskDeps worker, Object key, ClientCallbacks callbacks, ClientCallbacks onFailedListener) {
        throw new UnsupportedOperationException("buildClient must be implemented");
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throw is not checked; the RuntimeException
        // return type lets callers write throw sneakyThrow(cause) so the path plainly ends there.
        throw (T) thrown;
    }
}
