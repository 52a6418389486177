package valbevel.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Space;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.lifecycle.u7ff_2;
import androidx.viewbinding.ViewBindings;

import com.github.selbetor.zero.music.databinding.ViewFlowingLightBinding;
import com.github.selbetor.zero.music.ui.theme.ThemeActivity;
import com.github.selbetor.zero.music.widget.FlowingLightView;
import com.github.selbetor.zero.music.widget.blurview.BlurView;
import com.github.selbetor.zero.widget.FadeEdgeTextView;
import com.github.selbetor.zero.widget.SquareImageView;
import com.github.selbetor.zero.widget.ZeroCard;
import com.github.selbetor.zero.widget.ZeroHeyPageIndicator;
import com.github.selbetor.zero.widget.ZeroImageCard;
import com.github.selbetor.zero.widget.ZeroLineLayout;
import com.github.selbetor.zero.widget.ZeroSwitchItem;
import com.github.selbetor.zero.widget.ZeroTitleBar;
import com.github.selbetor.zero.widget.databinding.ZeroCardBinding;
import com.github.selbetor.zero.widget.databinding.ZeroImageCardBinding;
import com.github.selbetor.zero.widget.databinding.ZeroRadioViewBinding;
import com.github.selbetor.zero.widget.databinding.ZeroSwitchItemBinding;
import com.github.selbetor.zero.widget.databinding.ZeroTitleBarBinding;
import com.github.selbetor.zero.widget.radio.ZeroRadioView;
import com.heytap.wearable.support.widget.HeySwitch;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;

import kotlinx.serialization.descriptors.SerialDescriptor;

import ml.sky233.zero.music.R;

import app.model.AppTheme;

import core.LazyHolder;
import core.Unit;

import coroutines.CoroutineBuilders;

import enums.EnumDescriptorBuilder;
import enums.EnumSerializerBuilder;
import enums.EnumValues;

import app.stats.ViewModelLazyFactory;

import functions.Function1;
import functions.ThunkFunction;

import http2.ErrorCode;
import http2.Http2Connection;
import http2.Http2Settings;
import http2.Http2Stream;

import json.AltNames;
import json.CocoaClassMerger;
import json.JsonSettings;
import json.SerialNameException;

import logging.Logger2;

import maps.EmptyMap;
import maps.MapLookup;

import matching.MatchResults;

import naming.SerialUtils;

import reflection.ClassReference;
import reflection.ClassReferences;

import runtime.Intrinsics;
import runtime.ObjectRef;

import serialkinds.TypeKeys;

import tasks.TaskQueues;

import app.music.query2.RegexHolder;

import app.theme.ThemeViewModel;

/* Zero-argument function whose body is chosen by kind. */
public final class LambdaDispatcher implements ThunkFunction {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The kind value selects the branch in invoke. Any kind outside 0 to 13 falls through to the
     * default branch. first and second are cast to the types that branch expects, so a mismatched
     * pair fails with ClassCastException when invoked, not when constructed.
     */
    public LambdaDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object firstArg = this.first;
        Object secondArg = this.second;
        switch (i) {
            case 0:
                return KoinViewActivityX.bindingDelegate((Function1) firstArg, (KoinViewActivityX) secondArg);
            case 1:
                SerialDescriptor descriptor = (SerialDescriptor) firstArg;
                CocoaClassMerger cocoaClassMerger = (CocoaClassMerger) secondArg;
                // Maps every alternative name to the index of the element that declares it. The
                // LinkedHashMap keeps declaration order.
                Map map = new LinkedHashMap<>();
                JsonSettings settings = cocoaClassMerger.settings;
                SerialUtils.checkDescriptor(descriptor, cocoaClassMerger);
                int elementCount = descriptor.getElementsCount();
                for (int elementIndex = 0; elementIndex < elementCount; elementIndex++) {
                    ArrayList arrayList = new ArrayList();
                    for (Object annotation : descriptor.getElementAnnotations(elementIndex)) {
                        if (annotation instanceof AltNames) {
                            arrayList.add(annotation);
                        }
                    }
                    // Alternative names are honoured only when the element has exactly one
                    // AltNames annotation. With zero or several, the element contributes nothing.
                    AltNames altNames = (AltNames) (arrayList.size() == 1 ? arrayList.get(0) : null);
                    if (altNames != null) {
                        String[] names = altNames.names();
                        // A null names array is treated as empty.
                        if (names == null) {
                            names = new String[0];
                        }
                        int length = names.length;
                        for (int nameIndex = 0; nameIndex < length; nameIndex++) {
                            String name = names[nameIndex];
                            String str;
                            if (Intrinsics.areEqual(descriptor.getKind(), TypeKeys.ENUM)) {
                                str = "enum value";
                            } else {
                                str = "property";
                            }
                            // Any repeat is rejected, including a name listed twice on the same
                            // element. For example, element 0 with ["a", "b"] and element 1 with
                            // ["b"] throws, naming element 1 and element 0.
                            if (map.containsKey(name)) {
                                String shortMessage = "The suggested name '" + name + "' for " + str + " " + descriptor.ԭ(elementIndex) + " is already one of the names for " + str + " " + descriptor.ԭ(((Number) MapLookup.getValue(map, name)).intValue()) + " in " + descriptor;
                                Intrinsics.checkNotNullParameter(shortMessage, "shortMessage");
                                throw new SerialNameException(SerialUtils.formatMessage(-1, shortMessage, null, null, null), 0, shortMessage);
                            }
                            map.put(name, Integer.valueOf(elementIndex));
                        }
                    }
                }
                // A descriptor with no alternative names yields the shared EmptyMap instance
                // instead of a fresh empty map.
                return map.isEmpty() ? EmptyMap.INSTANCE : map;

            case 2:
                Context context = (Context) firstArg;
                ZeroCard zeroCard = (ZeroCard) secondArg;
                int cardDefault = ZeroCard.defaultValue;
                int cardMissingId = R.id.title;
                // Inflated with attachToRoot false and then added by hand. The root therefore
                // stays the inflated view, which the binding expects as its top-level layout.
                View cardRoot = LayoutInflater.from(context).inflate(R.layout.zero_card, (ViewGroup) zeroCard, false);
                zeroCard.addView(cardRoot);
                // Each required child is looked up in turn. The id kept in cardMissingId is the
                // one reported by the NullPointerException below when a lookup fails.
                TextView textView = (TextView) ViewBindings.Ϳ(R.id.sub_title, cardRoot);
                if (textView != null) {
                    TextView textView2 = (TextView) ViewBindings.Ϳ(R.id.title, cardRoot);
                    if (textView2 != null) {
                        return new ZeroCardBinding((ZeroLineLayout) cardRoot, textView, textView2);
                    }
                } else {
                    cardMissingId = R.id.sub_title;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(cardRoot.getResources().getResourceName(cardMissingId)));

            case 3:
                Context context2 = (Context) firstArg;
                ZeroImageCard zeroImageCard = (ZeroImageCard) secondArg;
                int imageCardDefault = ZeroImageCard.defaultValue;
                int imageCardMissingId = R.id.title;
                View imageCardRoot = LayoutInflater.from(context2).inflate(R.layout.zero_image_card, (ViewGroup) zeroImageCard, false);
                zeroImageCard.addView(imageCardRoot);
                SquareImageView squareImageView = (SquareImageView) ViewBindings.Ϳ(R.id.image, imageCardRoot);
                if (squareImageView != null) {
                    // The missing-id variable is set before each lookup so the exception names the
                    // first required child that was not found.
                    imageCardMissingId = R.id.sub_title;
                    FadeEdgeTextView fadeEdgeTextView = (FadeEdgeTextView) ViewBindings.Ϳ(R.id.sub_title, imageCardRoot);
                    if (fadeEdgeTextView != null) {
                        imageCardMissingId = R.id.title;
                        FadeEdgeTextView fadeEdgeTextView2 = (FadeEdgeTextView) ViewBindings.Ϳ(R.id.title, imageCardRoot);
                        if (fadeEdgeTextView2 != null) {
                            return new ZeroImageCardBinding((ZeroLineLayout) imageCardRoot, squareImageView, fadeEdgeTextView, fadeEdgeTextView2);
                        }
                    }
                } else {
                    imageCardMissingId = R.id.image;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(imageCardRoot.getResources().getResourceName(imageCardMissingId)));

            case 4:
                Context context3 = (Context) firstArg;
                ZeroSwitchItem zeroSwitchItem = (ZeroSwitchItem) secondArg;
                int switchDefault = ZeroSwitchItem.DEFAULT_VALUE;
                int switchMissingId = R.id.description;
                View switchRoot = LayoutInflater.from(context3).inflate(R.layout.zero_switch_item, (ViewGroup) zeroSwitchItem, false);
                zeroSwitchItem.addView(switchRoot);
                TextView textView3 = (TextView) ViewBindings.Ϳ(R.id.description, switchRoot);
                if (textView3 != null) {
                    switchMissingId = R.id.hey_switch;
                    HeySwitch heySwitch = (HeySwitch) ViewBindings.Ϳ(R.id.hey_switch, switchRoot);
                    if (heySwitch != null) {
                        switchMissingId = R.id.layout;
                        ZeroLineLayout zeroLineLayout = (ZeroLineLayout) ViewBindings.Ϳ(R.id.layout, switchRoot);
                        if (zeroLineLayout != null) {
                            switchMissingId = R.id.title;
                            TextView textView4 = (TextView) ViewBindings.Ϳ(R.id.title, switchRoot);
                            if (textView4 != null) {
                                return new ZeroSwitchItemBinding((LinearLayout) switchRoot, textView3, heySwitch, zeroLineLayout, textView4);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(switchRoot.getResources().getResourceName(switchMissingId)));

            case 5:
                Context context4 = (Context) firstArg;
                ZeroTitleBar zeroTitleBar = (ZeroTitleBar) secondArg;
                int titleBarIndex = ZeroTitleBar.DEFAULT_INDEX;
                int titleBarMissingId = R.id.background;
                View titleBarRoot = LayoutInflater.from(context4).inflate(R.layout.zero_title_bar, (ViewGroup) zeroTitleBar, false);
                zeroTitleBar.addView(titleBarRoot);
                LinearLayout linearLayout = (LinearLayout) ViewBindings.Ϳ(R.id.background, titleBarRoot);
                if (linearLayout != null) {
                    // Only background, indicator and title are required here. Icon and title_area
                    // are passed on even when their lookup returns null.
                    ImageView imageView = (ImageView) ViewBindings.Ϳ(R.id.icon, titleBarRoot);
                    titleBarMissingId = R.id.indicator;
                    ZeroHeyPageIndicator zeroHeyPageIndicator = (ZeroHeyPageIndicator) ViewBindings.Ϳ(R.id.indicator, titleBarRoot);
                    if (zeroHeyPageIndicator != null) {
                        Space space = (Space) ViewBindings.Ϳ(R.id.indicator_space, titleBarRoot);
                        TextClock textClock = (TextClock) ViewBindings.Ϳ(R.id.time, titleBarRoot);
                        TextView textView5 = (TextView) ViewBindings.Ϳ(R.id.title, titleBarRoot);
                        if (textView5 != null) {
                            ZeroLineLayout zeroLineLayout2 = (ZeroLineLayout) ViewBindings.Ϳ(R.id.title_area, titleBarRoot);
                            return new ZeroTitleBarBinding((FrameLayout) titleBarRoot, linearLayout, imageView, zeroHeyPageIndicator, textView5, zeroLineLayout2);
                        } else {
                            titleBarMissingId = R.id.title;
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(titleBarRoot.getResources().getResourceName(titleBarMissingId)));

            case 6:
                ThemeActivity themeActivity = (ThemeActivity) firstArg;
                AppTheme appTheme = (AppTheme) secondArg;
                int themeIndex = ThemeActivity.index;
                ThemeViewModel themeViewModel = (ThemeViewModel) ((LazyHolder) themeActivity.viewModel).getValue();
                // A null theme fails here, before any coroutine is started.
                Intrinsics.checkNotNullParameter(appTheme, "appTheme");
                // The theme change runs asynchronously in a coroutine launched from the view
                // model, so this returns Unit before the change completes.
                CoroutineBuilders.launch(u7ff_2.ԭ(themeViewModel), null, new androidx.lifecycle.u52a_2(themeViewModel, appTheme, null, 16), 3);
                return Unit.INSTANCE;
            case 7:
                RegexHolder regexHolder = (RegexHolder) firstArg;
                String input = (String) secondArg;
                // The search starts at index 0 of the whole input.
                Matcher matcher = regexHolder.nativePattern.matcher(input);
                Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                return MatchResults.find(matcher, 0, input);
            case 8:
                Context context5 = (Context) firstArg;
                ZeroRadioView zeroRadioView = (ZeroRadioView) secondArg;
                int radioFlag = ZeroRadioView.DEFAULT_FLAG;
                int radioMissingId = R.id.description;
                View radioRoot = LayoutInflater.from(context5).inflate(R.layout.zero_radio_view, (ViewGroup) zeroRadioView, false);
                zeroRadioView.addView(radioRoot);
                TextView textView6 = (TextView) ViewBindings.Ϳ(R.id.description, radioRoot);
                if (textView6 != null) {
                    radioMissingId = R.id.radio;
                    RadioButton radioButton = (RadioButton) ViewBindings.Ϳ(R.id.radio, radioRoot);
                    if (radioButton != null) {
                        radioMissingId = R.id.title;
                        TextView textView7 = (TextView) ViewBindings.Ϳ(R.id.title, radioRoot);
                        if (textView7 != null) {
                            return new ZeroRadioViewBinding((ZeroLineLayout) radioRoot, textView6, radioButton, textView7);
                        }
                    }
                } else {
                    radioMissingId = R.id.description;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(radioRoot.getResources().getResourceName(radioMissingId)));

            case 9:
                Context context6 = (Context) firstArg;
                FlowingLightView flowingLightView = (FlowingLightView) secondArg;
                int flowingDefault = FlowingLightView.defaultValue;
                View flowingRoot = LayoutInflater.from(context6).inflate(R.layout.view_flowing_light, (ViewGroup) flowingLightView, false);
                flowingLightView.addView(flowingRoot);
                int flowingMissingId = R.id.blurView;
                // All six children are required, checked in the order blurView, container, then
                // the four corner images. The exception names the first one missing.
                BlurView blurView = (BlurView) ViewBindings.Ϳ(R.id.blurView, flowingRoot);
                if (blurView != null) {
                    flowingMissingId = R.id.container;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.Ϳ(R.id.container, flowingRoot);
                    if (frameLayout != null) {
                        flowingMissingId = R.id.img_bottom_left;
                        ImageView imageView2 = (ImageView) ViewBindings.Ϳ(R.id.img_bottom_left, flowingRoot);
                        if (imageView2 != null) {
                            flowingMissingId = R.id.img_bottom_right;
                            ImageView imageView3 = (ImageView) ViewBindings.Ϳ(R.id.img_bottom_right, flowingRoot);
                            if (imageView3 != null) {
                                flowingMissingId = R.id.img_top_left;
                                ImageView imageView4 = (ImageView) ViewBindings.Ϳ(R.id.img_top_left, flowingRoot);
                                if (imageView4 != null) {
                                    flowingMissingId = R.id.img_top_right;
                                    ImageView imageView5 = (ImageView) ViewBindings.Ϳ(R.id.img_top_right, flowingRoot);
                                    if (imageView5 != null) {
                                        return new ViewFlowingLightBinding((FrameLayout) flowingRoot, blurView, frameLayout, imageView2, imageView3, imageView4, imageView5);
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(flowingRoot.getResources().getResourceName(flowingMissingId)));

            case 10:
                EnumValues enumValues = (EnumValues) firstArg;
                String serialName = (String) secondArg;
                Enum[] enumEntries = enumValues.values;
                // One element is added per enum constant, in the order of the values array, so
                // element indexes match that order.
                EnumDescriptorBuilder enumDescriptorBuilder = new EnumSerializerBuilder(serialName, enumEntries.length);
                for (Enum enumEntry : enumEntries) {
                    enumDescriptorBuilder.addElement(enumEntry.name(), false);
                }
                return enumDescriptorBuilder;
            case 11:
                Http2Connection http2Connection = (Http2Connection) firstArg;
                Http2Stream http2Stream = (Http2Stream) secondArg;
                try {
                    // lets the IOException be caught although the callee does not declare it
                    if (false) {
                        throw (IOException) null;
                    }
                    // A listener failure is logged and ends only this stream, with PROTOCOL_ERROR.
                    // A failure while closing the stream is ignored, so the caller always gets
                    // Unit.
                    http2Connection.listener.onStream(http2Stream);
                } catch (IOException e) {
                    Logger2 logger2 = Logger2.INSTANCE;
                    Logger2.INSTANCE.log("Http2Connection.Listener failure for " + http2Connection.connectionName, 4, e);
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        http2Stream.close(ErrorCode.PROTOCOL_ERROR, e);
                    } catch (IOException unused) {
                    }
                }
                return Unit.INSTANCE;

            case 12:
                ViewModelLazyFactory viewModelLazyFactory = (ViewModelLazyFactory) firstArg;
                Http2Settings http2Settings = (Http2Settings) secondArg;
                ObjectRef objectRef = new ObjectRef();
                Http2Connection http2Connection2 = (Http2Connection) viewModelLazyFactory.factory;
                Http2Stream[] streamsToUpdate = null;
                long delta;
                // Lock order is the writer first, then the connection. Holding the writer across
                // the whole update keeps any other frame from being written between the switch to
                // the new peer settings and the settings frame going out.
                synchronized (http2Connection2.writer) {
                    synchronized (http2Connection2) {
                        Http2Settings http2Settings2 = http2Connection2.peerSettings;
                        Http2Settings http2Settings3 = new Http2Settings();
                        // Merge order matters: the current peer settings are copied first, then
                        // the incoming ones, so any value present in the new frame overrides the
                        // old one and absent values are kept.
                        http2Settings3.merge(http2Settings2);
                        http2Settings3.merge(http2Settings);
                        objectRef.value = http2Settings3;
                        // Computed as long so that subtracting the old initial window from the new
                        // one cannot overflow int. For example, going from 65535 to 32768 gives a
                        // delta of -32767, which every open stream's write window then absorbs.
                        delta = (long) http2Settings3.initialWindowSize() - http2Settings2.initialWindowSize();
                        // The streams are snapshotted only when the initial window actually
                        // changed, so an unchanged window never touches any stream.
                        if (delta != 0 && !http2Connection2.streams.isEmpty()) {
                            streamsToUpdate = (Http2Stream[]) http2Connection2.streams.values().toArray(new Http2Stream[0]);
                        }
                        Http2Settings http2Settings4 = (Http2Settings) objectRef.value;
                        Intrinsics.checkNotNullParameter(http2Settings4, "<set-?>");
                        http2Connection2.peerSettings = http2Settings4;
                        // The listener callback is queued rather than called here, so it runs on
                        // the connection's task queue without either lock held. It receives the
                        // merged settings through the shared ObjectRef.
                        TaskQueues.execute(http2Connection2.taskQueue, http2Connection2.connectionName + " onSettings", new LambdaDispatcher(13, http2Connection2, objectRef));
                    }
                    // Runs after the connection monitor is released but while the writer is still
                    // held. A failed write closes the whole connection with PROTOCOL_ERROR for
                    // both sides.
                    try {
                        http2Connection2.writer.writeSettings((Http2Settings) objectRef.value);
                    } catch (IOException writeError) {
                        ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                        http2Connection2.close(errorCode, errorCode, writeError);
                    }
                }
                // Window adjustments happen outside the connection lock, each under its own
                // stream's monitor, using the snapshot taken above.
                if (streamsToUpdate != null) {
                    for (Http2Stream http2Stream2 : streamsToUpdate) {
                        synchronized (http2Stream2) {
                            http2Stream2.writeWindow += delta;
                            // Only a growing window can unblock writers waiting on the stream. A
                            // shrinking one may leave writeWindow negative and wakes no one.
                            if (delta > 0) {
                                http2Stream2.notifyAll();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;

            case 13:
                Http2Connection http2Connection3 = (Http2Connection) firstArg;
                ObjectRef objectRef2 = (ObjectRef) secondArg;
                // Runs from the task queued by the settings update, with the merged settings
                // stored there.
                http2Connection3.listener.onSettings(http2Connection3, (Http2Settings) objectRef2.value);
                return Unit.INSTANCE;

            default:
                // hands the class reference of the target to the callback and returns it
                Object target = secondArg;
                Function1 function1 = (Function1) firstArg;
                // The target must be non-null, since its runtime class is used here.
                ClassReference classReference = ClassReferences.forClass(target.getClass());
                Intrinsics.checkNotNull(classReference);
                function1.invoke(classReference);
                return classReference;

        }
    }

    /**
     * Fixes kind to 14, which reaches the default branch. The parameter order is the reverse of
     * the field order: the target goes to second and the callback to first.
     */
    public LambdaDispatcher(Object target, Function1 function1) {
        this.kind = 14;
        this.second = target;
        this.first = function1;
    }
}
