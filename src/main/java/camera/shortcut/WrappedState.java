/*
 * Holds one object in the public field value, whose type is set by the chosen constructor or by
 * setValue, and each method casts value to the single type it needs. Calling a method on an
 * instance built around a different type fails that cast with a ClassCastException, so the
 * constructor and the methods must be matched. The groups of methods are: a camera manager
 * (opening devices, reading characteristics), a total capture result (AE, AF and AWB states,
 * timestamp), a deque used as a scope stack, shortcut data copied from the platform, an analytics
 * object behind a lazily built singleton, a key mapper, caches, paging hints and a binder call.
 * The only shared state is value itself and the static instance, which getInstance creates once
 * under the class monitor.
 */
package camera.shortcut;

import app.dispatch.WavLogger;

import app.bitmap.decode.ActionScope;

import app.action.ActionContext;
import app.action.ActionListener;
import app.action.ActionOptions;
import app.action.ActionResult;
import app.action.SuspendActions;

import app.state.FlowSource;
import app.state.StateHolder;

import app.binder.BinderHolder;
import app.binder.BinderStub;
import app.binder.ParcelTransactor;
import app.binder.ParcelUtils;
import app.binder.ResultCallback;

import app.flow.FlowConverters;
import app.flow.MutableStateFlow;
import kotlinx.coroutines.flow.Flow;

import app.buffer.ScopeBuffer;

import app.checks.Preconditions;

import app.media.MediaFormat;
import app.media.MimeUtils;

import app.person.PersonInfo;

import app.platform.Versions;

import app.locus.LocusCompat;
import app.locus.LocusIdWrapper;

import app.items.ItemList;

import app.ui.helpers.ShortcutData;

import app.bitmap.cache.BitmapCache;
import app.bitmap.cache.BitmapKey;
import app.bitmap.cache.BitmapLoader;
import app.bitmap.cache.BitmapResult;

import app.workmanager.internal.ListUtils;

import app.tracking.OAuthDataTokenAdapter;

import app.compat.ShortcutInfoCompat;

import app.capabilities.Capabilities;

import app.channel.ChannelSnapshot;
import app.channel.ChannelStore;

import app.camera.session.CaptureSession;
import app.camera.session.ValueKind;

import app.camera.compat.CameraOpenException;

import app.source.SourceHandler;

import app.result.ResultSink;
import app.result.ResultSubscriber;
import app.result.ReviewResult;

import app.ui.schedule.ScheduleUi;

import app.callback.ShortcutCallback;

import app.review.ReviewListener;
import app.review.ReviewTracker;

import app.registry.ComponentRegistry;

import app.text.input.DefaultKeyMapper;
import app.text.input.KeyAction;
import app.text.input.KeyEventHandler;
import app.text.input.TextKeys;

import app.paging.LoadType;
import app.paging.PagingHolder;

import app.text.compat.KeyMatcher;
import app.text.compat.TextUtils2;

import app.camera.capture.AeState;
import app.camera.capture.AfState;
import app.camera.capture.AwbState;
import app.camera.capture.CaptureListener;

import app.events.EventHandler;

import app.util.BitmapSizes;
import app.util.CameraExecutor;

import app.coroutines.Continuation;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.jvm.BaseContinuation;

import app.collections.ItemListSource;
import app.collections.api.ItemSource;

import app.connection.ConnectionInfo;

import app.shutter.LockedStore;
import app.shutter.ShutterConfig;
import app.shutter.ShutterEntry;
import app.shutter.ShutterSnapshot;
import app.shutter.ShutterState;

import app.camera.control.CameraControl;
import app.camera.control.Interpolation;

import app.tasks.TaskSuccessListener;

import android.content.Context;
import android.content.Intent;
import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.javax.sip.o_2;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Parcel;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.appcompat.widget.b1_2;
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;

import com.google.android.gms.internal.play_billing.q0_2;

import app.subscription.ProtoHelpers;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps a single value whose type depends on the constructor used; each method casts it
 * to the type it works on.
 */
public class WrappedState implements ActionListener, SourceHandler, ShortcutCallback, b1_2,
        BitmapLoader, CaptureListener, TaskSuccessListener, ResultSink, KeyEventHandler, ReviewListener {

    /**
     * Process-wide singleton. getInstance assigns it only after its analytics object has
     * initialized and started, and never replaces it afterwards.
     */
    public static WrappedState instance;

    /**
     * The wrapped object. Its runtime type decides which methods can run; the rest throw
     * ClassCastException when they cast it.
     */
    public Object value;

    /**
     * Keeps the BitSet taken from the holder. The holder keeps its own reference, so changes
     * through either one show in both, unlike cloneHolder.
     */
    public WrappedState(o_2 holder) {
        value = (BitSet) holder.Y;
    }

    // the kind selects which value is created
    public WrappedState(int kind) {
        // Chooses the wrapped object by kind: 10 gives the scope stack used by assertComplete,
        // expectScope and getCurrentScope; 24 gives the EventHandler read by getPrefetchHints; 25
        // gives a ReviewTracker; 27 gives the registry's quirk entry. Any other kind, for example
        // 3, falls to default and gives the ScopeBuffer that applyOption needs.
        switch (kind) {
            case 10:
                value = new ArrayDeque<>(16);
                return;
            case 24:
                value = new EventHandler(this);
                return;
            case 25:
                value = new ReviewTracker(0);
                return;
            case 27:
                value = ComponentRegistry.quirks.get(ExtraSupportedSurfaceCombinationsQuirk.class);
                return;
            default:
                value = new ScopeBuffer();
                return;
        }
    }

    // copies the fields of a platform shortcut into a ShortcutData
    public WrappedState(Context context, ShortcutInfo info) {
        // The ShortcutData goes into value before it is filled, so the later cast of value reaches
        // this same object.
        ShortcutData data = new ShortcutData();
        this.value = data;
        data.context = context;
        data.id = info.getId();
        info.getPackage();
        Intent[] intents = info.getIntents();
        // Copies the intents into a new array of the same length. A null intents array would throw
        // NullPointerException here.
        data.intents = Arrays.copyOf(intents, intents.length);
        data.activity = info.getActivity();
        data.shortLabel = info.getShortLabel();
        data.longLabel = info.getLongLabel();
        data.disabledMessage = info.getDisabledMessage();
        info.getDisabledReason();
        data.categories = info.getCategories();
        PersistableBundle extras = info.getExtras();
        LocusIdWrapper locus = null;
        PersonInfo[] persons;
        // Persons are rebuilt only when the count key is present. Otherwise persons stays null,
        // not an empty array.
        if (extras != null && ((BaseBundle) extras).containsKey("extraPersonCount")) {
            int count = ((BaseBundle) extras).getInt("extraPersonCount");
            persons = new PersonInfo[count];
            int next;
            // Bundle keys are numbered from 1 while array slots start at 0. With a count of 2 the
            // loop reads "extraPerson_1" into persons[0] and "extraPerson_2" into persons[1]. A
            // missing bundle for a key would make getString throw NullPointerException.
            for (int index = 0; index < count; index = next) {
                next = index + 1;
                BaseBundle personBundle = extras.getPersistableBundle("extraPerson_" + next);
                String name = personBundle.getString("name");
                String uri = personBundle.getString("uri");
                String key = personBundle.getString("key");
                boolean bot = personBundle.getBoolean("isBot");
                boolean important = personBundle.getBoolean("isImportant");
                PersonInfo person = new PersonInfo();
                person.name = name;
                // The icon is not carried in the bundle, so every rebuilt person has a null icon.
                person.icon = null;
                person.uri = uri;
                person.key = key;
                person.bot = bot;
                person.important = important;
                persons[index] = person;
            }
        } else {
            persons = null;
        }
        data.persons = persons;
        info.getUserHandle();
        info.getLastChangedTimestamp();
        // The SDK level is read once and used for both the API 30 read and the locus-id branch
        // below.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 30) {
            ShortcutInfoCompat.readApi30State(info);
        }
        info.isDynamic();
        info.isPinned();
        info.isDeclaredInManifest();
        info.isImmutable();
        info.isEnabled();
        info.hasKeyFieldsOnly();
        ShortcutData shortcut = (ShortcutData) this.value;
        // From API 29 the locus id comes from ShortcutInfo itself. On older releases it comes from
        // the "extraLocusId" string in the extras.
        if (sdk >= 29) {
            if (info.getLocusId() != null) {
                LocusId locusId = info.getLocusId();
                // An empty id does not become a wrapper: it makes the whole constructor throw
                // IllegalArgumentException.
                Preconditions.checkNotNull(locusId, "locusId cannot be null");
                String id = LocusCompat.getId(locusId);
                if (TextUtils.isEmpty(id)) {
                    throw new IllegalArgumentException("id cannot be empty");
                }
                locus = new LocusIdWrapper(id);
            }
        } else {
            // If there are no extras or no "extraLocusId" key, locus stays null.
            BaseBundle legacyExtras = info.getExtras();
            if (legacyExtras != null) {
                String id = legacyExtras.getString("extraLocusId");
                if (id != null) {
                    locus = new LocusIdWrapper(id);
                }
            }
        }
        // Stays null when no locus id was found by either route.
        shortcut.locusId = locus;
        ((ShortcutData) this.value).rank = info.getRank();
        ((ShortcutData) this.value).extras = info.getExtras();
    }

    /**
     * The static synchronized modifier and the inner block lock the same class monitor, and Java
     * monitors are reentrant, so this never deadlocks on itself. Only the first call builds the
     * instance. Later calls return it and ignore their context.
     */
    public static synchronized WrappedState getInstance(Context context) {
        Context applicationContext = context.getApplicationContext();
        synchronized (WrappedState.class) {
            if (instance == null) {
                WrappedState wrapper = new WrappedState();
                AnalyticsEvent sdkInstance = AnalyticsEvent.getInstance(applicationContext);
                wrapper.value = sdkInstance;
                // initialize runs before start. instance is set only after both return, so if
                // either throws, instance stays null and the next call tries again.
                sdkInstance.initialize();
                sdkInstance.start();
                instance = wrapper;
            }
            return instance;
        }
    }

    /**
     * Wraps a new, empty BitSet with tag 22. cloneHolder builds the same shape from a copy.
     */
    public static o_2 createBitSetHolder() {
        return new o_2(22, new BitSet());
    }

    // detects the bare RuntimeException raised from _enableShutterSound on API 28
    public static boolean isShutterSoundCrash(RuntimeException e) {
        // Matches only API 28 exactly, and only the exact class RuntimeException, not its
        // subclasses, whose top stack frame is _enableShutterSound. For example, an
        // IllegalStateException on API 28 returns false.
        if (Build.VERSION.SDK_INT == 28 && e.getClass().equals(RuntimeException.class)) {
            StackTraceElement[] stackTrace = e.getStackTrace();
            return stackTrace != null && stackTrace.length > 0 && "_enableShutterSound".equals(stackTrace[0].getMethodName());
        }
        return false;
    }

    /**
     * Needs value to be the CameraManager set by the (Context, q0_2) constructor.
     */
    public void openCamera2(String cameraId, CameraExecutor executor, CameraDevice.StateCallback callback) throws CameraOpenException {
        try {
            ((CameraManager) value).openCamera(cameraId, executor, callback);
        } catch (CameraAccessException e) {
            // A checked access failure becomes CameraOpenException, so callers handle one
            // exception type.
            throw new CameraOpenException(e);
        } catch (IllegalArgumentException | SecurityException e2) {
            // This catch must come before the RuntimeException catch, because Java rejects a
            // subclass catch placed after its superclass. It lets these two types through
            // unchanged, without the shutter-sound check.
            throw e2;
        } catch (RuntimeException e3) {
            // Only the API 28 shutter-sound failure is wrapped. Every other runtime exception is
            // rethrown as it is.
            if (isShutterSoundCrash(e3)) {
                throw new CameraOpenException(e3);
            }
            throw e3;
        }
    }

    /**
     * Needs value to be a Throwable. Nothing is sent while the dispatcher is disabled. The reason
     * object carries the throwable's toString under "$ae_crashed_reason".
     */
    public void reportCrash(OAuthDataTokenAdapter dispatcher) {
        if (dispatcher.enabled) {
            try {
                JSONObject reason = new JSONObject();
                reason.put("$ae_crashed_reason", ((Throwable) value).toString());
                dispatcher.track("$ae_crashed", reason, true);
            } catch (JSONException ignored) {
                // the event is dropped
            }
        }
    }

    public void setValue(ChannelStore value) {
        this.value = value;
    }

    /**
     * Returns a Capabilities value for an image MIME type. A null or non-image type gives make(0,
     * 0, 0, 0).
     */
    public int getImageSupport(MediaFormat format) {
        String mime = format.mimeType;
        if (mime == null || !MimeUtils.isImage(mime)) {
            return Capabilities.make(0, 0, 0, 0);
        }
        int apiVersion = Versions.sdkInt;
        String mime2 = format.mimeType;
        mime2.getClass();
        int apiVersion2 = Versions.sdkInt;
        int resource = -1;
        // Maps the MIME string to an index from 0 to 6. Any string not listed, for example
        // "image/gif", keeps -1.
        switch (mime2) {
            case "image/avif":
                resource = 0;
                break;
            case "image/heic":
                resource = 1;
                break;
            case "image/heif":
                resource = 2;
                break;
            case "image/jpeg":
                resource = 3;
                break;
            case "image/webp":
                resource = 4;
                break;
            case "image/bmp":
                resource = 5;
                break;
            case "image/png":
                resource = 6;
                break;
        }
        // AVIF needs API 34 or later, HEIC and HEIF need 26 or later, and JPEG, WebP, BMP and PNG
        // always return make(4, 0, 0, 0). Anything else falls through to make(1, 0, 0, 0). For
        // example, "image/heic" on API 25 gets index 1, fails the 26 check and returns make(1, 0,
        // 0, 0).
        switch (resource) {
            case 0:
                if (apiVersion2 >= 34) {
                    return Capabilities.make(4, 0, 0, 0);
                }
                break;
            case 1:
            case 2:
                if (apiVersion2 >= 26) {
                    return Capabilities.make(4, 0, 0, 0);
                }
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                return Capabilities.make(4, 0, 0, 0);
        }
        return Capabilities.make(1, 0, 0, 0);
    }

    /**
     * Needs value to be the analytics object. The method holds both this object's monitor and the
     * analytics lock, so clearing cannot overlap other code that takes the same lock.
     */
    public synchronized void clearPreferences() {
        AnalyticsEvent data = (AnalyticsEvent) value;
        ReentrantLock lock = data.lock;
        lock.lock();
        try {
            data.preferences.edit().clear().apply();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Leaves value null. getInstance relies on this and assigns value right after construction.
     */
    public WrappedState() {
    }

    /**
     * Needs the scope stack from kind 10. Any entry still on the stack is an error, and the
     * message reports the stack size and the top scope.
     */
    public void assertComplete() throws IOException {
        ArrayDeque<Long> stack = (ArrayDeque<Long>) value;
        if (!stack.isEmpty()) {
            throw new IOException("data item not completed, stackSize: " + stack.size() + " scope: " + getCurrentScope());
        }
    }

    /**
     * A match returns at once. A mismatch throws only when the current scope is -1 or -2; any
     * other mismatch returns without error. For example, expected 5 with current 7 returns, but
     * expected 5 with current -1 throws "... scope 5 but found -1".
     */
    public void expectScope(long expectedScope) throws IOException {
        long currentScope = getCurrentScope();
        if (currentScope != expectedScope) {
            if (currentScope != -1) {
                if (currentScope == -2) {
                    currentScope = -2;
                } else {
                    return;
                }
            }
            throw new IOException(ProtoHelpers.buildWithLong(
                    "expected non-string scope or scope ", " but found ", expectedScope).append(currentScope).toString());
        }
    }

    public long getCurrentScope() {
        ArrayDeque<Long> stack = (ArrayDeque<Long>) value;
        // An empty stack reports 0, so 0 can mean either an empty stack or a stored scope of 0.
        // Otherwise the head of the deque is returned.
        return stack.isEmpty() ? 0 : stack.peek();
    }

    public WrappedState(Object value) {
        this.value = value;
    }

    /**
     * Needs value to be a StateHolder. Its state flow is wrapped in a FlowSource and collected
     * with the caller's continuation.
     */
    @Override
    public Object collectFlow(Continuation continuation) {
        MutableStateFlow stream = ((StateHolder) value).stateFlow;
        return FlowConverters.collect(new FlowSource(stream, 0), (BaseContinuation) continuation);
    }

    public WrappedState(Context context, q0_2 version) {
        // Gets the camera system service that openCamera2 and getCameraCharacteristics2 cast value
        // to.
        value = (CameraManager) context.getSystemService("camera");
    }

    @Override
    public long getSensorTimestamp() {
        Long timestamp = ((TotalCaptureResult) value).get(CaptureResult.SENSOR_TIMESTAMP);
        // A result without a sensor timestamp reports -1 instead of null.
        return timestamp == null ? -1 : timestamp;
    }

    @Override
    public void onSuccess(Object result) {
        Void unused = (Void) result;
    }

    @Override
    public AwbState getAwbState() {
        // Maps the camera2 AWB codes 0 to 3 onto AwbState. A missing key returns UNKNOWN without
        // logging. Any other code, for example 7, logs "Undefined awb state: 7" and also returns
        // UNKNOWN.
        Integer state = ((TotalCaptureResult) value).get(CaptureResult.CONTROL_AWB_STATE);
        AwbState defaultState = AwbState.UNKNOWN;
        if (state == null) {
            return defaultState;
        }
        int androidState = state;
        if (androidState == 0) {
            return AwbState.INACTIVE;
        }
        if (androidState == 1) {
            return AwbState.METERING;
        }
        if (androidState == 2) {
            return AwbState.CONVERGED;
        }
        if (androidState != 3) {
            TextUtils2.logError("C2CameraCaptureResult", "Undefined awb state: " + state);
            return defaultState;
        }
        return AwbState.LOCKED;
    }

    @Override
    public KeyAction mapKeyEvent(KeyEvent event) {
        // Ctrl+Shift is tested before Ctrl alone, so Ctrl+Shift with word-left selects instead of
        // moving. Alt counts only when neither Ctrl nor Shift is held. With no match, action stays
        // null and the event goes to the DefaultKeyMapper in value. For example,
        // Ctrl+Shift+Backspace matches nothing in the first branch and is delegated, not mapped to
        // DELETE_PREV_CHAR.
        KeyAction action = null;
        if (event.isShiftPressed() && event.isCtrlPressed()) {
            long chord = ScheduleUi.packIntPair(event.getKeyCode());
            if (KeyMatcher.matches(chord, TextKeys.WORD_LEFT)) {
                action = KeyAction.SELECT_LEFT_WORD;
            } else if (KeyMatcher.matches(chord, TextKeys.WORD_RIGHT)) {
                action = KeyAction.SELECT_RIGHT_WORD;
            } else if (KeyMatcher.matches(chord, TextKeys.PARAGRAPH_PREV)) {
                action = KeyAction.SELECT_PREV_PARAGRAPH;
            } else if (KeyMatcher.matches(chord, TextKeys.PARAGRAPH_NEXT)) {
                action = KeyAction.SELECT_NEXT_PARAGRAPH;
            }
        } else if (event.isCtrlPressed()) {
            long chord = ScheduleUi.packIntPair(event.getKeyCode());
            if (KeyMatcher.matches(chord, TextKeys.WORD_LEFT)) {
                action = KeyAction.LEFT_WORD;
            } else if (KeyMatcher.matches(chord, TextKeys.WORD_RIGHT)) {
                action = KeyAction.RIGHT_WORD;
            } else if (KeyMatcher.matches(chord, TextKeys.PARAGRAPH_PREV)) {
                action = KeyAction.PREV_PARAGRAPH;
            } else if (KeyMatcher.matches(chord, TextKeys.PARAGRAPH_NEXT)) {
                action = KeyAction.NEXT_PARAGRAPH;
            } else if (KeyMatcher.matches(chord, TextKeys.BACKSPACE)) {
                action = KeyAction.DELETE_PREV_CHAR;
            } else if (KeyMatcher.matches(chord, TextKeys.FORWARD_DELETE)) {
                action = KeyAction.DELETE_NEXT_WORD;
            } else if (KeyMatcher.matches(chord, TextKeys.BACK_WORD)) {
                action = KeyAction.DELETE_PREV_WORD;
            } else if (KeyMatcher.matches(chord, TextKeys.DESELECT_KEY)) {
                action = KeyAction.DESELECT;
            }
        } else if (event.isShiftPressed()) {
            long chord = ScheduleUi.packIntPair(event.getKeyCode());
            if (KeyMatcher.matches(chord, TextKeys.LINE_START)) {
                action = KeyAction.SELECT_LINE_START;
            } else if (KeyMatcher.matches(chord, TextKeys.LINE_END)) {
                action = KeyAction.SELECT_LINE_END;
            }
        } else if (event.isAltPressed()) {
            long chord = ScheduleUi.packIntPair(event.getKeyCode());
            if (KeyMatcher.matches(chord, TextKeys.BACK_WORD)) {
                action = KeyAction.DELETE_FROM_LINE_START;
            } else if (KeyMatcher.matches(chord, TextKeys.FORWARD_DELETE)) {
                action = KeyAction.DELETE_TO_LINE_END;
            }
        }
        return action == null ? ((DefaultKeyMapper) value).mapKeyEvent(event) : action;
    }

    @Override
    public void writeBitmap(BitmapKey key, Bitmap bitmap, Map metadata) {
        // The byte size is computed from the bitmap before storing and passed to the cache along
        // with the entry.
        int size = BitmapSizes.sizeOf(bitmap);
        ((BitmapCache) value).put(key, bitmap, metadata, size);
    }

    /**
     * Needs the ScopeBuffer built by the default constructor kind. Only true adds the option;
     * false leaves the buffer as it is.
     */
    public void applyOption(int option, boolean enabled) {
        ScopeBuffer options = (ScopeBuffer) value;
        if (enabled) {
            options.add(option);
        } else {
            options.getClass();
        }
    }

    @Override
    public Object toImmutableList(ReviewResult event) {
        // Copies the wrapped List into a new ArrayList before making the immutable copy, so the
        // result does not share the source list.
        ArrayList copy = new ArrayList();
        copy.addAll((List) value);
        return ListUtils.immutableCopy(copy);
    }

    /**
     * Rejects a null or empty short label and a null or empty intent array with
     * IllegalArgumentException. When both checks pass, it returns the wrapped data itself.
     */
    public ShortcutData requireValidShortcut() {
        ShortcutData data = (ShortcutData) value;
        if (TextUtils.isEmpty(data.shortLabel)) {
            throw new IllegalArgumentException("Shortcut must have a non-empty label");
        }
        Intent[] intents = data.intents;
        if (intents == null || intents.length == 0) {
            throw new IllegalArgumentException("Shortcut must have an intent");
        }
        return data;
    }

    public ChannelSnapshot createSnapshot() {
        // Needs the ChannelStore supplied through setValue or the Object constructor.
        return new ChannelSnapshot((ChannelStore) value);
    }

    @Override
    public AeState getAeState() {
        // Follows the same pattern as getAwbState. Codes 1 and 5 (searching and camera2's
        // precapture) both map to SEARCHING.
        Integer state = ((TotalCaptureResult) value).get(CaptureResult.CONTROL_AE_STATE);
        AeState defaultState = AeState.UNKNOWN;
        if (state == null) {
            return defaultState;
        }

        switch (state) {
            case 0:
                return AeState.INACTIVE;
            case 1:
            case 5:
                return AeState.SEARCHING;
            case 2:
                return AeState.CONVERGED;
            case 3:
                return AeState.LOCKED;
            case 4:
                return AeState.FLASH_REQUIRED;
            default:
                TextUtils2.logError("C2CameraCaptureResult", "Undefined ae state: " + state);
                return defaultState;
        }

    }

    /**
     * Refresh and lookup run under the store's monitor, so no other holder of that monitor can
     * change the store between them. It returns null when the configured key has no entry.
     */
    public ShutterSnapshot getLatestItem() {
        ShutterState lockHolder = (ShutterState) value;
        LockedStore store = (LockedStore) lockHolder.store;
        ShutterEntry item;
        synchronized (store) {
            lockHolder.refresh(true);
            item = store.find(((ShutterConfig) lockHolder.config).key);
        }
        return item != null ? new ShutterSnapshot(item) : null;
    }

    /**
     * Unlike openCamera2, IllegalArgumentException and SecurityException are not let through
     * separately. They reach the RuntimeException branch and are rethrown unless they are the
     * shutter-sound failure.
     */
    public CameraCharacteristics getCameraCharacteristics2(String cameraId) throws CameraOpenException {
        try {
            return ((CameraManager) value).getCameraCharacteristics(cameraId);
        } catch (CameraAccessException e) {
            throw new CameraOpenException(e);
        } catch (RuntimeException e2) {
            if (isShutterSoundCrash(e2)) {
                throw new CameraOpenException(e2);
            }
            throw e2;
        }
    }

    public Set getEmptySet() throws CameraOpenException {
        return Collections.emptySet();
    }

    @Override
    public void onStatusChanged(int status) {

    }

    @Override
    public void onSessionFailed(Throwable value) {
        // Under the session lock, the pending opener is always cancelled first. Only states coded
        // 4, 5 or 6 go further, and there a cancellation is ignored while any other failure is
        // logged and the session is closed.
        synchronized (((CaptureSession) this.value).lock) {
            ((CaptureSession) this.value).opener.cancel();

            int state = ValueKind.toCode(((CaptureSession) this.value).state);
            switch (state) {
                case 4:
                case 5:
                case 6:
                    if (!(value instanceof CancellationException)) {
                        TextUtils2.logWarningWithThrowable("CaptureSession",
                                "Opening session with fail ".concat(WavLogger.describe(((CaptureSession) this.value).state)), value);
                        ((CaptureSession) this.value).finishClose();
                    }
            }

        }
    }

    public WrappedState(Object listener, Object context) {
        this.value = context;
    }

    @Override
    public CaptureResult getCaptureResult() {
        return (TotalCaptureResult) value;
    }

    @Override
    public AfState getAfState() {
        // Codes 1 and 3 (camera2's passive and active scan) both map to SCANNING. A missing key or
        // unknown code returns UNKNOWN, and only an unknown code is logged.
        Integer state = ((TotalCaptureResult) value).get(CaptureResult.CONTROL_AF_STATE);
        AfState defaultState = AfState.UNKNOWN;
        if (state == null) {
            return defaultState;
        }

        switch (state) {
            case 0:
                return AfState.INACTIVE;
            case 1:
            case 3:
                return AfState.SCANNING;
            case 2:
                return AfState.PASSIVE_FOCUSED;
            case 4:
                return AfState.LOCKED_FOCUSED;
            case 5:
                return AfState.LOCKED_NOT_FOCUSED;
            case 6:
                return AfState.PASSIVE_NOT_FOCUSED;
            default:
                TextUtils2.logError("C2CameraCaptureResult", "Undefined af state: " + state);
                return defaultState;
        }

    }

    @Override
    public BitmapResult lookupBitmap(BitmapKey key) {
        return null;
    }

    @Override
    public Object runSuspendAction(ActionScope action, Float targetScale, Float easing, ActionContext continuation, ActionOptions options) {
        // Needs value to be a CameraControl. Unboxing a null scale or easing throws
        // NullPointerException. The result is returned in both branches, and the cast only checks
        // the type when the action did not suspend.
        Object result = SuspendActions.run(action, targetScale.floatValue(),
                Interpolation.of(0.0f, easing.floatValue(), 28),
                (CameraControl) value, continuation, options);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? (ActionResult) result : result;
    }

    /**
     * Only an ItemListSource gives items, which are copied into a new list of capacity 2. Any
     * other source gives an empty list.
     */
    public ItemList getItemList() {
        ItemSource source = (ItemSource) value;
        if (source instanceof ItemListSource) {
            ArrayList items = ((ItemListSource) source).buffer.items;
            ItemList list = new ItemList(2);
            list.items.addAll(items);
            return list;
        }
        return new ItemList(2);
    }

    /**
     * Ordinal 1 returns the prepend holder's hints and ordinal 2 the append holder's. Any other
     * ordinal, such as 0, throws IllegalArgumentException.
     */
    public Flow getPrefetchHints(LoadType direction) {
        int ordinal = direction.ordinal();
        EventHandler pager = (EventHandler) value;
        if (ordinal == 1) {
            return ((PagingHolder) pager.prependHolder).hints;
        }
        if (ordinal == 2) {
            return ((PagingHolder) pager.appendHolder).hints;
        }
        throw new IllegalArgumentException("invalid load type for hints");
    }

    public o_2 cloneHolder() {
        // Clones the BitSet, so the new holder and this wrapper can change their bits
        // independently.
        return new o_2(22, (BitSet) ((BitSet) value).clone());
    }

    @Override
    public void writeBinder(Object target, Object feature) {
        // Writes the callback binder first and then the wrapped ConnectionInfo, then sends the
        // parcel with transaction code 3. The receiving side reads the fields in this same order.
        com.google.android.gms.common.internal.a_2 proxy = (BinderHolder) target;
        ResultSubscriber subscriber = (ResultSubscriber) feature;
        ResultCallback callback = new ResultCallback(subscriber, 2);
        ParcelTransactor connection = (BinderStub) proxy.q();
        ConnectionInfo info = (ConnectionInfo) value;
        Parcel data = connection.obtainData();
        int flags = ParcelUtils.protocolVersion;
        data.writeStrongBinder(callback);
        ParcelUtils.writeValue(data, info);
        connection.transact(data, 3);
    }
}
