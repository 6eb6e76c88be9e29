package com.raltevo.android.vhbuildertools.address2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.raltevo.android.vhbuildertools.bottomsheet3.BackIconButton
import com.raltevo.android.vhbuildertools.logging.CrashReportingService
import com.raltevo.android.vhbuildertools.logging.CrashlyticsKeyLogger
import com.raltevo.android.vhbuildertools.logging.LogSeverity
import com.raltevo.android.vhbuildertools.theme.ColorPalette
import com.raltevo.android.vhbuildertools.theme.ColorTokens
import kotlin.ranges.coerceAtLeast

@Composable
fun TitledSection(
	title: String,
	expanded: Boolean = false,
	onClick: () -> Unit = {},
	content: @Composable ColumnScope.() -> Unit
) {
	HeaderContentLayout(
		header = {
			TitledCard(
				title = title,
				expanded = expanded,
				onClick = onClick
			)
		},
		content = { content() }
	)
}

// Shifts every bound by the given amounts; unbounded maxima stay unbounded and no bound drops below zero.
fun offsetConstraints(horizontal: Int, vertical: Int, constraints: Long): Long {
	// Example: min width 10, max width 100, horizontal -20 gives min 0 and max 80; a positive
	// shift raises both bounds.
	val minWidth = (com.raltevo.android.vhbuildertools.r3.b.k(constraints) + horizontal).coerceAtLeast(0)
	val currentMaxWidth = com.raltevo.android.vhbuildertools.r3.b.i(constraints)
	// Adding to Int.MAX_VALUE would overflow, so the unbounded marker is passed through unchanged.
	val maxWidth = if (currentMaxWidth != Int.MAX_VALUE) (currentMaxWidth + horizontal).coerceAtLeast(0) else currentMaxWidth
	val minHeight = (com.raltevo.android.vhbuildertools.r3.b.j(constraints) + vertical).coerceAtLeast(0)
	val currentMaxHeight = com.raltevo.android.vhbuildertools.r3.b.h(constraints)
	return createConstraints(
		minWidth,
		maxWidth,
		minHeight,
		if (currentMaxHeight != Int.MAX_VALUE) (currentMaxHeight + vertical).coerceAtLeast(0) else currentMaxHeight
	)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TitledCard(
	title: String,
	expanded: Boolean = false,
	onClick: () -> Unit = {}
) {
	Column(
		modifier = Modifier
			.background(ColorPalette.titleBackground, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
	) {
		Spacer(modifier = Modifier.height(8.dp))
		// Drag handle
		Box(
			modifier = Modifier
				.border(56.dp, com.raltevo.android.vhbuildertools.b2.c0.e, RoundedCornerShape(4.dp))
				.align(Alignment.CenterHorizontally)
				.height(4.dp)
				.width(56.dp)
		)
		Spacer(modifier = Modifier.height(12.dp))
		// When expanded, the back button shares this Box with the title. The equal inset on both
		// sides keeps the title clear of the button.
		val titlePadding = when (expanded) {
			true -> 24.dp
			false -> 0.dp
		}
		Box(modifier = Modifier.padding(horizontal = 16.dp)) {
			Box(
				modifier = Modifier
					.fillMaxWidth()
					.wrapContentHeight()
					.padding(horizontal = titlePadding)
			) {
				Text(
					text = title,
					modifier = Modifier.fillMaxWidth(),
					fontSize = ColorTokens.titleFontSize,
					fontWeight = com.raltevo.android.vhbuildertools.d3.t0.y0,
					textAlign = com.raltevo.android.vhbuildertools.j3.w.e,
					lineHeight = 28.sp
				)
			}
			if (expanded) {
				// Turning off minimum interactive size enforcement stops the back button from
				// being enlarged, which would make the title row taller.
				CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
					BackIconButton(onClick = onClick)
				}
			}
		}
		Spacer(modifier = Modifier.height(24.dp))
	}
}

@Composable
fun HeaderContentLayout(
	header: @Composable () -> Unit,
	content: @Composable ColumnScope.() -> Unit
) {
	Column(
		modifier = Modifier
			.background(ColorPalette.sectionBackground, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		// The header is placed first so the card stays above the section content.
		header()
		content()
	}
}

// Packs the unit type in the high bits and the float value's bits in the low 32 bits.
fun packUnitValue(value: Float, unitType: Long): Long {
	// The mask is required because toLong sign-extends a float whose bits are negative, which
	// would fill the high bits and overwrite unitType.
	return unitType or (value.toBits().toLong() and 0xffffffffL)
}

fun originPosition(coordinates: com.raltevo.android.vhbuildertools.o2.q0): Long {
	return coordinates.N(com.raltevo.android.vhbuildertools.a2.e.c)
}

@Composable
fun DrawingSpacer(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
	Spacer(modifier = modifier.drawBehind(onDraw))
}

fun afterLayoutMeasured(
	crashReportingService: CrashReportingService,
	e: Exception
) {
	val severity = LogSeverity.DEBUG
	// The service must be a CrashlyticsKeyLogger; any other implementation throws
	// ClassCastException here.
	val logger = crashReportingService as CrashlyticsKeyLogger
	// The message key is set on every call, so a message left by an earlier report is always
	// replaced.
	val message = e.message ?: ""
	val analyticsProvider = logger.analyticsProvider
	analyticsProvider.setCustomKey("message", message)
	analyticsProvider.setCustomKey("event", "")
	analyticsProvider.setCustomKey("severity", severity.name)
	analyticsProvider.recordException(e)
}
