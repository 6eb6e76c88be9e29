package com.raltevo.android.vhbuildertools.averagerating

import com.raltevo.android.vhbuildertools.compose2.a
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j2.f

/** The average rating as five stars and its value ([f.a], compose2), as reviews.AverageRatingComposable calls it. */
fun AverageRating(averageRating: Float, composer: p, changed: Int) = f.a(averageRating, composer, changed)
