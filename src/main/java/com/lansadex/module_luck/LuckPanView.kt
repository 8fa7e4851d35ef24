/*
 * Draws a prize wheel and spins it so that a chosen sector stops at the top. A size change sets
 * the ring radii, the pan radius and the arcs that the labels follow, and setItems replaces the
 * labels and recomputes the sector angle. onDraw paints four concentric circles, then turns the
 * canvas so that sector 0 is centred at the top before it draws the coloured slices and the
 * labels. startAnim animates the view's rotation property through four full turns plus an offset,
 * then passes the chosen sector's label to the registered callback. mStartAngle carries the
 * rotation from one spin into the next.
 */
package com.lansadex.module_luck

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.toColorInt
import kotlin.math.min

class LuckPanView : View {
    companion object {
        private const val COLOR1 = "#E1E6FF"
        private const val COLOR2 = "#AEB3FF"
        private const val COLOR3 = "#8791FF"
    }

    private var luckPanAnimEndCallBack: LuckPanAnimEndCallBack? = null

    /**
     * This is the pan radius, 0.82 of half the shorter side. The background rings below use 0.98,
     * 0.96, 0.85 and 0.84 and are drawn largest first, so each one leaves a band of the one before
     * it showing.
     */
    private var mRadius = 0f

    private var mBgRadius1 = 0f
    private var mBgRadius2 = 0f
    private var mBgRadius3 = 0f
    private var mBgRadius4 = 0f

    private lateinit var mPaintArc: Paint

    private lateinit var mPaintItemStr: Paint


    private lateinit var mPaintBg1: Paint
    private lateinit var mPaintBg2: Paint
    private lateinit var mPaintBg3: Paint
    private lateinit var mPaintBg4: Paint

    /**
     * Both rectangles are centred on (0,0) because onDraw translates the canvas to the view centre
     * before it uses them.
     */
    private lateinit var rectFPan: RectF
    private var rectFStr = RectF()

    /**
     * This stays 0 until calculateAngles runs from onSizeChanged or setItems.
     */
    private var mItemAngle = 0f
    /**
     * When attributes are given, this is read from lp_item_count with a default of 0; the
     * one-argument constructor keeps 4.
     */
    private var mItemCount = 4
    private var mItems: List<String> = emptyList()
    /**
     * Holds one arc per item, in the same order as mItems.
     */
    private val mTextPaths = mutableListOf<Path>()

    private val mRepeatCount = 4

    /**
     * Index into mItems of the sector a spin stops on.
     */
    private var mLuckNum = 2

    /**
     * Holds the rotation the last spin ends at; startAnim measures the next spin from it.
     */
    private var mStartAngle = 0f
    private var mOffsetAngle = 0f
    private var mTextSize = 20f

    private var objectAnimator: ObjectAnimator? = null

    fun setLuckPanAnimEndCallBack(luckPanAnimEndCallBack: LuckPanAnimEndCallBack) {
        this.luckPanAnimEndCallBack = luckPanAnimEndCallBack
    }

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs)
    }


    private fun init(attrs: AttributeSet?) {

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                it, R.styleable.LuckPanView
            )

            mItemCount = typedArray.getInt(
                R.styleable.LuckPanView_lp_item_count, 0
            )

            typedArray.recycle()
        }

        mPaintArc = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
        }

        mPaintItemStr = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = "#FF000000".toColorInt()
            strokeWidth = 3f
            textAlign = Paint.Align.CENTER
        }


        mPaintBg1 = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = Color.WHITE
        }

        mPaintBg2 = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = "#FF686AFF".toColorInt()
        }

        mPaintBg3 = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = "#FFA49AFF".toColorInt()
        }

        mPaintBg4 = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = "#FF8791FF".toColorInt()
        }

        // Builds one label per count from a fixed prefix and the index.
        mItems = List(mItemCount) { "测试$it" }
    }

    /**
     * Before the first onSizeChanged the text paths lie on an empty rectFStr; onSizeChanged lays
     * them out again.
     */
    fun setItems(items: List<String>) {
        mItems = items
        mStartAngle = 0f
        // Half a sector. Example: 6 items gives 30; 7 items gives 360/7 = 51.43, then 25.71.
        mOffsetAngle = 360f / items.size / 2
        calculateAngles()
        invalidate()
    }

    /**
     * The callback reads mLuckNum only when a spin ends, so changing it mid-spin changes the
     * reported label.
     */
    fun setLuckNumber(luckNumber: Int) {
        mLuckNum = luckNumber
    }


    fun startAnim() {
        // A spin cut short reports nothing, and the new one starts where the pan stands.
        if (objectAnimator?.isRunning == true) {
            objectAnimator?.removeAllListeners()
            objectAnimator?.cancel()
            mStartAngle = rotation
        }
        val newAngle = mLuckNum * mItemAngle
        // Kotlin's % keeps the sign of mStartAngle, so the end rotation is always congruent to
        // -newAngle modulo 360, and a negative rotation turns sector mLuckNum up to the top. For
        // example, with 6 items, starting from 0 with mLuckNum 2 gives a target of -1560. Then
        // mLuckNum 5 gives an offset of 300 + (-120) = 180 and a target of -3180, which is -300
        // modulo 360.
        val offsetAngle = newAngle + mStartAngle % 360

        objectAnimator =
            ObjectAnimator.ofFloat(
                this,
                "rotation",
                mStartAngle,
                mStartAngle - (mRepeatCount * 360 + offsetAngle)
            )
        // The duration is picked at random from 3000 to 6000 ms inclusive.
        objectAnimator?.duration = (3000L..6000L).random()
        objectAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                luckPanAnimEndCallBack?.onAnimEnd(mItems[mLuckNum])
            }
        })
        objectAnimator?.start()
        // This matches the animator's end value, so a completed spin leaves rotation equal to
        // mStartAngle.
        mStartAngle -= (mRepeatCount * 360 + offsetAngle)
    }


    /**
     * Each arc starts where the previous one ends, beginning at 0, which matches the sector order
     * drawPanItem uses.
     */
    private fun calculateAngles() {
        mItemAngle = 360f / mItems.size

        mTextPaths.clear()
        for (i in mItems.indices) {
            val path = Path()
            path.addArc(rectFStr, i * mItemAngle, mItemAngle)

            mTextPaths.add(path)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // For example, a 400 by 600 view gives a half-side of 200, a pan radius of 164, rings of
        // 196, 192, 170 and 168, and a text arc radius of about 117.
        mRadius = min(w, h) / 2f * 0.82f

        mBgRadius1 = min(w, h) / 2f * 0.98f
        mBgRadius2 = min(w, h) / 2f * 0.96f
        mBgRadius3 = min(w, h) / 2f * 0.85f
        mBgRadius4 = min(w, h) / 2f * 0.84f

        rectFPan = RectF(-mRadius, -mRadius, mRadius, mRadius)
        rectFStr = RectF(-mRadius / 7 * 5, -mRadius / 7 * 5, mRadius / 7 * 5, mRadius / 7 * 5)
        // drawText replaces this size with a size worked out per label on every draw.
        mTextSize = mRadius / mItemCount
        mPaintItemStr.textSize = mTextSize
        calculateAngles()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val centerX = (width / 2).toFloat()
        val centerY = (height / 2).toFloat()

        // The circles are drawn before the translate, so they use the view-centre coordinates.
        canvas.drawCircle(centerX, centerY, mBgRadius1, mPaintBg1)
        canvas.drawCircle(centerX, centerY, mBgRadius2, mPaintBg2)
        canvas.drawCircle(centerX, centerY, mBgRadius3, mPaintBg3)
        canvas.drawCircle(centerX, centerY, mBgRadius4, mPaintBg4)

        canvas.translate(centerX, centerY)
        // Subtracting 90 moves angle 0 from three o'clock to the top, and subtracting half a
        // sector centres sector 0 there instead of starting it there.
        canvas.rotate(-90 - mOffsetAngle)

        drawPanItem(canvas)
        drawText(canvas)
    }

    private fun calculateTextSizeForItem(item: String): Float {
        // This is half the sector's arc length at the pan radius. For example, 6 items at radius
        // 164 give π·60·164/360 ≈ 85.9.
        val maxWidth = Math.PI * mItemAngle * mRadius / 360
        var textSize = 100f

        mPaintItemStr.textSize = textSize

        // The size shrinks one step at a time from 100 until the label fits, but it never goes
        // below 30.
        while (textSize > 30f) {
            val textWidth = mPaintItemStr.measureText(item)

            if (textWidth > maxWidth) {
                textSize -= 1
                mPaintItemStr.textSize = textSize
            } else {
                break
            }
        }

        return textSize
    }

    private fun drawText(canvas: Canvas) {
        for (i in mItems.indices) {
            val item = mItems[i]
            val textPath = mTextPaths[i]

            val textSize = calculateTextSizeForItem(item)

            mPaintItemStr.textSize = textSize

            // With CENTER alignment, each label sits at the midpoint of its arc, in the middle of
            // its sector.
            canvas.drawTextOnPath(item, textPath, 0f, 0f, mPaintItemStr)
        }
    }

    private fun drawPanItem(canvas: Canvas) {
        val isPEven = mItems.size % 2 == 0
        var offsetAngle = 0f

        // Slice i corresponds to mItems[i - 1], starting at angle 0 like the text arcs.
        for (i in 1..mItems.size) {
            // An even count can alternate two colours all the way round. Otherwise a three-colour
            // cycle is used, whose last sector takes COLOR2 where it would meet the first in COLOR1.
            val color = if (isPEven) {
                when (i % 2) {
                    1 -> COLOR1.toColorInt()
                    else -> COLOR2.toColorInt()
                }
            } else {
                // For example, 7 items give 1, 2, 3, 1, 2, 3, and the seventh slice becomes
                // COLOR2.
                when (if (i == mItems.size && i % 3 == 1) 2 else i % 3) {
                    1 -> COLOR1.toColorInt()
                    2 -> COLOR2.toColorInt()
                    else -> COLOR3.toColorInt()
                }
            }

            mPaintArc.color = color

            // Passing useCenter true draws a filled pie slice rather than an arc band.
            canvas.drawArc(rectFPan, offsetAngle, mItemAngle, true, mPaintArc)
            offsetAngle += mItemAngle
        }
    }

    /**
     * Because this is a fun interface, a lambda can be passed to setLuckPanAnimEndCallBack.
     */
    fun interface LuckPanAnimEndCallBack {
        fun onAnimEnd(item: String)
    }
}
