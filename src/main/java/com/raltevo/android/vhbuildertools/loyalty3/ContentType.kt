package com.raltevo.android.vhbuildertools.loyalty3

/**
 * The kinds of row on the rewards (loyalty) pages. [key] is the `type` a CMS [PageItem] carries;
 * items of any other type are dropped. Each row's RecyclerView view type is the constant's own
 * number, read under the names the adapters use ([viewType], [code], [id]).
 */
enum class ContentType(val key: String) {
    BOLD_TEXT("bold_text"),
    TEXT("text"),
    LOGO("logo"),
    IMAGE("image"),
    DETAIL("detail"),
    ACTION_BUTTON("action_button"),
    EMAIL_ADDRESS("email_address"),
    CAROUSEL("carousel"),
    WELCOME_MESSAGE("welcome_message"),
    OPT_OUT_MESSAGE("opt_out_message"),
    OPT_OUT("opt_out"),
    NEED_A_HAND_CAROUSEL("need_a_hand_carousel"),
    FEEDBACK("feedback"),
    FAQ("faq"),
    WEB_LINK("web_link"),
    ANTAVO_OBJECT("antavo_object");

    /** The RecyclerView view type of rows of this kind. */
    val viewType: Int get() = ordinal

    /** Same as [viewType]. */
    val code: Int get() = ordinal

    /** Same as [viewType]. */
    val id: Int get() = ordinal

    /** Same as [viewType]. */
    fun viewType(): Int = ordinal
}
