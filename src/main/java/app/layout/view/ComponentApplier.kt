/*
 * Applies a deserialized Component description to one Android View: padding, size, layout params,
 * margins, visibility, orientation, background, id, click actions, weight, gravity and transforms.
 * Subclasses supply the view through getView. applyComponent works through these settings in a
 * fixed order and reads back the view's own padding and layoutParams, so each step builds on what
 * the earlier ones wrote. When a wrapper is passed, the class of its rootGroup decides which
 * LayoutParams subclass is built before margins, weight and gravity are applied. bindText turns
 * "{{key}}" text into a lifecycle-bound observation of an engine binding, and parseDimension and
 * dpToPx convert dp, sp, px and bare-number strings to pixels.
 */
package app.layout.view

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.layout.context.LayoutContext
import app.layout.serial.Component

abstract class ComponentApplier(val layoutContext: LayoutContext) {
    /**
     * applyComponent calls this again for every step and reads padding and layoutParams back from
     * it, so it must keep returning the same view for the settings to add up on one view.
     */
    abstract fun getView(): View

    /**
     * Order matters: width and height are set once on the wrapper-built params and then again on
     * whatever params the view holds, and margins, weight and gravity are written after that, so
     * their values win over those set in the parent-type branches.
     */
    open fun applyComponent(wrapper: BaseViewWrapper?, comp: Component) {
        // 1. Common Fields
        val weight = comp.weight
        val height = comp.height
        val width = comp.width
        val gravity = comp.gravity
        // The all-sides padding is applied first, so the per-side keys below override only their
        // own side; for example, padding "8" then paddingTop "16" leaves 8dp on three sides and
        // 16dp on top, after conversion to px.
        comp.padding?.let { 
            val p = parseDimension(it); getView().setPadding(p, p, p, p) 
        }
        comp.paddingTop?.let { 
            val p = parseDimension(it); getView().setPadding(getView().paddingLeft, p, getView().paddingRight, getView().paddingBottom)
        }
        comp.paddingBottom?.let { 
            val p = parseDimension(it); getView().setPadding(getView().paddingLeft, getView().paddingTop, getView().paddingRight, p)
        }
        // Start/end go through the relative setters, but paddingHorizontal below uses left/right
        // and runs later, so it replaces any start/end padding set here.
        comp.paddingStart?.let {
            val p = parseDimension(it)
            getView().setPaddingRelative(p, getView().paddingTop, getView().paddingEnd, getView().paddingBottom)
        }
        comp.paddingEnd?.let {
            val p = parseDimension(it)
            getView().setPaddingRelative(getView().paddingStart, getView().paddingTop, p, getView().paddingBottom)
        }
        comp.paddingVertical?.let { 
            val p = parseDimension(it); getView().setPaddingRelative(getView().paddingStart, p, getView().paddingEnd, p) 
        }
        comp.paddingHorizontal?.let { 
            val p = parseDimension(it); getView().setPadding(p, getView().paddingTop, p, getView().paddingBottom) 
        }

        // Layout Params Construction
        if (wrapper != null) {
            // A size that the component does not give defaults to wrap_content.
            var w = ViewGroup.LayoutParams.WRAP_CONTENT
            var h = ViewGroup.LayoutParams.WRAP_CONTENT

            if (width != null) {
                // Only the exact lowercase keywords are matched; any other string, even
                // "MATCH_PARENT", is parsed as a number by the wrapper.
                w = when (width) {
                    "match_parent" -> ViewGroup.LayoutParams.MATCH_PARENT
                    "wrap_content" -> ViewGroup.LayoutParams.WRAP_CONTENT
                    else -> wrapper.parseDimension(width)
                }
            }
            if (height != null) {
                h = when (height) {
                    "match_parent" -> ViewGroup.LayoutParams.MATCH_PARENT
                    "wrap_content" -> ViewGroup.LayoutParams.WRAP_CONTENT
                    else -> wrapper.parseDimension(height)
                }
            }

            val parent = wrapper.rootGroup
            // Only the LinearLayoutCompat, FrameLayout and RelativeLayout branches copy weight,
            // gravity and margins here; LinearLayout and ConstraintLayout parents get bare params,
            // and the later weight and gravity steps fill those in. Any other parent gets plain
            // ViewGroup.LayoutParams, which has no margin fields.
            var layoutParams = when (parent) {
                is LinearLayoutCompat -> {
                    val lp = LinearLayoutCompat.LayoutParams(w, h)
                    comp.weight?.let { lp.weight = it.toFloat() }
                    comp.gravity?.let {
                        // Only a single token is recognised here, so "center|top" becomes
                        // NO_GRAVITY; the pipe-aware gravity step further down overwrites
                        // lp.gravity anyway.
                        lp.gravity = when (it.lowercase()) {
                            "center" -> Gravity.CENTER
                            "center_horizontal" -> Gravity.CENTER_HORIZONTAL
                            "center_vertical" -> Gravity.CENTER_VERTICAL
                            "start" -> Gravity.START
                            "end" -> Gravity.END
                            "top" -> Gravity.TOP
                            "bottom" -> Gravity.BOTTOM
                            else -> Gravity.NO_GRAVITY
                        }
                    }
                    wrapper.applyMargins(lp, comp)
                    lp
                }
                is FrameLayout -> {
                    val lp = FrameLayout.LayoutParams(w, h)
                    comp.gravity?.let {
                        lp.gravity = when (it.lowercase()) {
                            "center" -> Gravity.CENTER
                            "center_horizontal" -> Gravity.CENTER_HORIZONTAL
                            "center_vertical" -> Gravity.CENTER_VERTICAL
                            "start" -> Gravity.START
                            "end" -> Gravity.END
                            "top" -> Gravity.TOP
                            "bottom" -> Gravity.BOTTOM
                            else -> Gravity.NO_GRAVITY
                        }
                    }
                    wrapper.applyMargins(lp, comp)
                    lp
                }
                is RelativeLayout -> {
                    val lp = RelativeLayout.LayoutParams(w, h)
                    comp.gravity?.let {
                        // An unrecognised value adds no rule and leaves the params unaligned.
                        when (it.lowercase()) {
                            "center" -> lp.addRule(RelativeLayout.CENTER_IN_PARENT)
                            "center_horizontal" -> lp.addRule(RelativeLayout.CENTER_HORIZONTAL)
                            "center_vertical" -> lp.addRule(RelativeLayout.CENTER_VERTICAL)
                            "start" -> lp.addRule(RelativeLayout.ALIGN_PARENT_START)
                            "end" -> lp.addRule(RelativeLayout.ALIGN_PARENT_END)
                            "top" -> lp.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                            "bottom" -> lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                        }
                    }
                    wrapper.applyMargins(lp, comp)
                    lp
                }
                is LinearLayout -> LinearLayout.LayoutParams(w, h)
                is ConstraintLayout -> ConstraintLayout.LayoutParams(w, h)
                else -> ViewGroup.LayoutParams(w, h)
            }
            
            // This replaces any layoutParams the view already had, including ones set by an
            // earlier call.
            getView().layoutParams = layoutParams
        }

        // Width is converted again with this class's parseDimension rather than the wrapper's. If
        // the view still has no params, for example when no wrapper was given, new plain params
        // are made with wrap_content height.
        if (width != null) {
            val w = when (width) {
                "match_parent" -> ViewGroup.LayoutParams.MATCH_PARENT
                "wrap_content" -> ViewGroup.LayoutParams.WRAP_CONTENT
                else -> parseDimension(width)
            }
            val oldLp = getView().layoutParams
            if (oldLp != null) oldLp.width = w
            // Assigning the same params object back is what makes the view pick up the changed
            // width.
            getView().layoutParams = oldLp ?: ViewGroup.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT)
            getView().requestLayout()
        }

        // If the width step just created params, oldLp is non-null here and only its height
        // changes.
        if (height != null) {
            val h = when (height) {
                "match_parent" -> ViewGroup.LayoutParams.MATCH_PARENT
                "wrap_content" -> ViewGroup.LayoutParams.WRAP_CONTENT
                else -> parseDimension(height)
            }
            val oldLp = getView().layoutParams
            if (oldLp != null) oldLp.height = h
            getView().layoutParams = oldLp ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, h)
            getView().requestLayout()
        }
        // Margins take effect only when the params are MarginLayoutParams; plain
        // ViewGroup.LayoutParams, built by the else branch or the width/height fallback, silently
        // ignore every margin key.
        comp.margin?.let {
            val m = parseDimension(it)
            (getView().layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(m, m, m, m)
            getView().requestLayout()
        }
        comp.marginTop?.let {
            val m = parseDimension(it)
            (getView().layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = m
            getView().requestLayout()
        }
        comp.marginBottom?.let {
            val m = parseDimension(it)
            (getView().layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = m
            getView().requestLayout()
        }
        comp.marginStart?.let {
            val m = parseDimension(it)
            (getView().layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart = m
            getView().requestLayout()
        }
        comp.marginEnd?.let {
            val m = parseDimension(it)
            (getView().layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd = m
            getView().requestLayout()
        }
        // Any value other than "invisible" or "gone", including a misspelling, makes the view
        // visible.
        comp.visible?.let {
            getView().visibility = when (it.lowercase()) {
                "invisible" -> View.INVISIBLE
                "gone" -> View.GONE
                else -> View.VISIBLE
            }
        }

        // Only a LinearLayoutCompat view gets an orientation: type "row" is horizontal and every
        // other type is vertical.
        if (getView() is LinearLayoutCompat) {
            (getView() as LinearLayoutCompat).orientation = if (comp.type == "row") LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
        }

        comp.background?.let { bg ->
            val cornerRadius = bg.cornerRadius
            val colorVal = bg.color
            when (bg.type) {
                "color" -> {
                    colorVal?.let {
                        // A positive cornerRadius, in dp, switches to a GradientDrawable; at
                        // density 2, a radius of 8 becomes (8*2+0.5).toInt() = 16 px.
                        // Color.parseColor throws IllegalArgumentException on a string it cannot
                        // parse.
                        if (cornerRadius != null && cornerRadius > 0) {
                            val radiusPx = dpToPx(cornerRadius).toFloat()
                            val colorInt = Color.parseColor(it)
                            val drawable = GradientDrawable().apply {
                                setColor(colorInt)
                                this.cornerRadius = radiusPx
                            }
                            getView().background = drawable
                        } else {
                            getView().setBackgroundColor(Color.parseColor(it))
                        }
                    }
                }
                "drawable" -> colorVal?.let {
                    val resId = layoutContext.context.resources.getIdentifier(it, "drawable", layoutContext.context.packageName)
                    if (resId != 0) getView().setBackgroundResource(resId)
                }
            }
        }

        // ID
        comp.id?.let {
            // The id string must name an id resource declared in the app package; otherwise the
            // view keeps its current id.
            val resId = layoutContext.context.resources.getIdentifier(it, "id", layoutContext.context.packageName)
            if (resId != 0) {
                getView().id = resId
            }
        }

        // OnClick: run bound action when view is clicked
        comp.onClick?.let { actionName ->
            getView().setOnClickListener {
                // The action name is handed to the engine with a callback that ignores the result.
                layoutContext.engine(actionName) { _ -> }
            }
        }

        // OnLongClick: run bound action when view is long-pressed
        comp.onLongClick?.let { actionName ->
            getView().setOnLongClickListener {
                layoutContext.engine(actionName) { _ -> }
                // Returning true marks the long press as consumed, so a click listener on the same
                // view does not also fire when the finger lifts.
                true
            }
        }

        // Only LinearLayout and LinearLayoutCompat params carry a weight; for any other params the
        // value is dropped.
        weight?.let {
            val w = it.toFloat()
            val lp = getView().layoutParams
            (lp as? LinearLayout.LayoutParams)?.weight = w
            (lp as? LinearLayoutCompat.LayoutParams)?.weight = w
        }

        // Tokens are split on "|", lowercased and trimmed, and unknown tokens are dropped, so
        // "Center_Horizontal | bottom | foo" yields two flags.
        gravity?.let { g ->
            val parts = g.lowercase().split("|")
            val flags = parts.map { part ->
                when (part.trim()) {
                    "center" -> Gravity.CENTER
                    "center_horizontal" -> Gravity.CENTER_HORIZONTAL
                    "center_vertical" -> Gravity.CENTER_VERTICAL
                    "start" -> Gravity.START
                    "end" -> Gravity.END
                    "left" -> Gravity.LEFT
                    "right" -> Gravity.RIGHT
                    "top" -> Gravity.TOP
                    "bottom" -> Gravity.BOTTOM
                    "fill" -> Gravity.FILL
                    "fill_horizontal" -> Gravity.FILL_HORIZONTAL
                    "fill_vertical" -> Gravity.FILL_VERTICAL
                    "clip_horizontal" -> Gravity.CLIP_HORIZONTAL
                    "clip_vertical" -> Gravity.CLIP_VERTICAL
                    else -> Gravity.NO_GRAVITY
                }
            }.filter { flag -> flag != Gravity.NO_GRAVITY }
            
            // The flags are ORed into one mask; if no token is recognised the mask is NO_GRAVITY,
            // which still overwrites any gravity on linear or frame params.
            val gravityFlag = flags.fold(Gravity.NO_GRAVITY) { acc, flag -> acc or flag }

            val lp = getView().layoutParams
            when (lp) {
                is FrameLayout.LayoutParams -> lp.gravity = gravityFlag
                is LinearLayoutCompat.LayoutParams -> lp.gravity = gravityFlag
                is LinearLayout.LayoutParams -> lp.gravity = gravityFlag
                is RelativeLayout.LayoutParams -> {
                    // Rules are only ever added, so they accumulate with any set in the
                    // RelativeLayout branch above; fill and clip flags have no matching rule and
                    // are skipped.
                    flags.forEach { flag ->
                        when (flag) {
                            Gravity.CENTER -> lp.addRule(RelativeLayout.CENTER_IN_PARENT)
                            Gravity.CENTER_HORIZONTAL -> lp.addRule(RelativeLayout.CENTER_HORIZONTAL)
                            Gravity.CENTER_VERTICAL -> lp.addRule(RelativeLayout.CENTER_VERTICAL)
                            Gravity.START -> lp.addRule(RelativeLayout.ALIGN_PARENT_START)
                            Gravity.END -> lp.addRule(RelativeLayout.ALIGN_PARENT_END)
                            Gravity.LEFT -> lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                            Gravity.RIGHT -> lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                            Gravity.TOP -> lp.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                            Gravity.BOTTOM -> lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                        }
                    }
                }
                is ConstraintLayout.LayoutParams -> {
                    // Constrain the matching sides to the parent
                    flags.forEach { flag ->
                        when (flag) {
                            // CENTER pins all four sides to the parent; left, right, fill and clip
                            // flags add no constraint.
                            Gravity.CENTER -> {
                                lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                                lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                                lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                                lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                            }
                            Gravity.CENTER_HORIZONTAL -> {
                                lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                                lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                            }
                            Gravity.CENTER_VERTICAL -> {
                                lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                                lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                            }
                            Gravity.START -> lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                            Gravity.END -> lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                            Gravity.TOP -> lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                            Gravity.BOTTOM -> lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                        }
                    }
                }
            }

            // The same mask also sets the view's own gravity, so one key drives both its placement
            // in the parent and, for a LinearLayout, how it places its children; a FrameLayout
            // instead gets the mask as foreground gravity.
            if (getView() is LinearLayout) {
                (getView() as LinearLayout).gravity = gravityFlag
            } else if (getView() is FrameLayout) {
                getView().foregroundGravity = gravityFlag
            }
        }

        comp.elevation?.let {
            // Elevation goes through parseDimension, so a bare number is read as dp.
            getView().elevation = parseDimension(it).toFloat()
        }
        comp.alpha?.let {
            getView().alpha = it.toFloat()
        }
        // The rotation is in degrees, and the scale factors are multipliers where 1 means
        // unscaled.
        comp.rotation?.let { getView().rotation = it.toFloat() }
        comp.scaleX?.let { getView().scaleX = it.toFloat() }
        comp.scaleY?.let { getView().scaleY = it.toFloat() }
    }

    @Suppress("UNCHECKED_CAST")
    fun bindText(textVal: String?, onUi: (String) -> Unit) {
        if (textVal == null) return
        val s = textVal.trim()
        if (s.startsWith("{{") && s.endsWith("}}")) {
            // "{{key}}" observes the bound value; an unknown key leaves the text untouched
            val key = s.substring(2, s.length - 2)
            // The bindings map is cast to HashMap, and the entry to MutableLiveData; the
            // suppressed warning covers this generic cast.
            val binding = (layoutContext.engine.bindings as HashMap<*, *>)[key] as MutableLiveData<Any?>?
            if (binding != null) {
                // The observer is tied to the owner's lifecycle and receives value.toString(), so
                // a null value shows as "null". Each call adds another observer, so binding the
                // same view twice sends onUi two updates per change.
                binding.observe(layoutContext.owner, Observer<Any?> { value -> onUi(value.toString()) })
                return
            }
        } else {
            onUi(s)
        }
    }

    fun dpToPx(dp: Float): Int {
        // Adding 0.5 before truncation rounds positive results half up: 10dp at density 2.75 gives
        // 27.5+0.5 = 28. Negative input truncates toward zero, so -3dp at density 2 gives -5.
        return (dp * layoutContext.context.resources.displayMetrics.density + 0.5f).toInt()
    }

    fun parseDimension(value: String): Int {
        return when {
            // Only whole numbers parse: "1.5dp", "" or "auto" throw NumberFormatException. sp
            // values scale with the font size setting and are truncated rather than rounded.
            value.endsWith("dp") -> dpToPx(value.substring(0, value.length - 2).toInt().toFloat())
            value.endsWith("sp") -> android.util.TypedValue.applyDimension(
                android.util.TypedValue.COMPLEX_UNIT_SP,
                value.substring(0, value.length - 2).toInt().toFloat(),
                layoutContext.context.resources.displayMetrics
            ).toInt()
            // A px value is used as is, and a number with no suffix is treated as dp.
            value.endsWith("px") -> value.substring(0, value.length - 2).toInt()
            else -> dpToPx(value.toInt().toFloat())
        }
    }
}
