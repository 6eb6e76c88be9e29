package com.raltevo.android.vhbuildertools.viewbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import uk.co.ralvavio.nbrownapp.R

/**
 * Binding of view_review_prompt, the home page's "enjoying the app?" prompt: its question
 * ([promptText]), the yes and no buttons and the close button. The prompt view reads the same views
 * by their shrunk names ([t0] text, [s0] yes, [r0] no, [q0] close).
 */
class ReviewPromptBinding private constructor(
    val root: View,
    val promptText: TextView,
    val positiveButton: Button,
    val negativeButton: Button,
    val closeButton: ImageView,
) {
    val t0: TextView get() = promptText
    val s0: Button get() = positiveButton
    val r0: Button get() = negativeButton
    val q0: ImageView get() = closeButton

    companion object {
        /** Inflates the prompt's views into [parent] (the prompt view itself) and binds them. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): ReviewPromptBinding {
            inflater.inflate(R.layout.view_review_prompt, parent)
            return bind(parent)
        }

        /** [inflate]. */
        @JvmStatic
        fun a(inflater: LayoutInflater, parent: ViewGroup): ReviewPromptBinding = inflate(inflater, parent)

        /** Binds the prompt's views under [root]; a missing view throws NullPointerException naming its id. */
        @JvmStatic
        fun bind(root: View): ReviewPromptBinding {
            fun <T : View> find(id: Int): T =
                root.findViewById(id) ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(id),
                )
            return ReviewPromptBinding(
                root,
                find(R.id.review_prompt_text),
                find(R.id.review_prompt_positive),
                find(R.id.review_prompt_negative),
                find(R.id.review_prompt_close),
            )
        }
    }
}

