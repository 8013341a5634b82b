// Stands in for MPAndroidChart's radar chart data (com.github.PhilJay:MPAndroidChart, served by JitPack only): the
// values that a profile screen hands to RadarChart.
package com.github.mikephil.charting.data

class RadarEntry(val value: Float)

class RadarDataSet(val entries: List<RadarEntry>, val label: String)

class RadarData(vararg val dataSets: RadarDataSet)
