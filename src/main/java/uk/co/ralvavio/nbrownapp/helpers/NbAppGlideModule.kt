package uk.co.ralvavio.nbrownapp.helpers

import com.bumptech.glide.annotation.GlideModule
import com.raltevo.android.vhbuildertools.pb.a

@GlideModule
class NbAppGlideModule : a()
