// Stands in for MPAndroidChart's RadarChart (com.github.PhilJay:MPAndroidChart, served by JitPack only): a plain View
// that profile_fragment.xml inflates and ProfileFragmentBinding holds; it draws the values of its data set as a
// polygon on equally spaced axes, each scaled to the largest value.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.data.RadarData
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class RadarChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    View(context, attrs, defStyle) {

    var data: RadarData? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0x1E, 0x88, 0xE5); alpha = 0x99 }

    override fun onDraw(canvas: Canvas) {
        val values = data?.dataSets?.firstOrNull()?.entries?.map { it.value } ?: return
        val max = values.maxOrNull()?.takeIf { it > 0f } ?: return
        val radius = min(width, height) / 2f
        val path = Path()
        values.forEachIndexed { i, value ->
            val angle = 2 * Math.PI * i / values.size - Math.PI / 2
            val x = width / 2f + (radius * value / max * cos(angle)).toFloat()
            val y = height / 2f + (radius * value / max * sin(angle)).toFloat()
            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        path.close()
        canvas.drawPath(path, paint)
    }
}
