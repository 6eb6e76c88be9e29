/*
 * Empty app-level Glide module, picked up by Glide's annotation processor; keeps default settings.
 */
package uk.co.ralvavio.nbrownapp.helpers

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule
@GlideModule
class NbAppGlideModule : AppGlideModule()
