package androidx.fragment.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider

/** R8 name of [Fragment] as the decompiled code extends and passes it. */
open class c : Fragment() {

    /**
     * The shrunk `mCalled`: the decompiled overrides set it where the original set the super-call
     * flag. The real flag is set by the real lifecycle methods, which each override below calls
     * before handing over to the shrunk one, so this copy is only written.
     */
    @JvmField
    var V0: Boolean = false

    // The real lifecycle calls these; each calls Fragment's own method, then the shrunk override.
    // They stay open because some subclasses override the real names directly.

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        G(savedInstanceState)
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        K(activity)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        L(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        M(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        O(inflater, container, savedInstanceState)

    override fun onDestroy() {
        super.onDestroy()
        P()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Q()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater = S(savedInstanceState)

    override fun onInflate(activity: Activity, attrs: AttributeSet, savedInstanceState: Bundle?) {
        super.onInflate(activity, attrs, savedInstanceState)
        T(activity, attrs, savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        W()
    }

    override fun onResume() {
        super.onResume()
        X()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Y(outState)
    }

    override fun onStart() {
        super.onStart()
        Z()
    }

    override fun onStop() {
        super.onStop()
        a0()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        b0(view, savedInstanceState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        c0(savedInstanceState)
    }

    /** The shrunk `mArguments`, as [setArguments] last set it. */
    @JvmField
    var v0_2: Bundle? = null

    override fun setArguments(args: Bundle?) = l0(args).also { v0_2 = args }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = p()

    // The shrunk lifecycle methods the decompiled fragments override (Fragment's own work is done
    // by the real method above, so the plain ones do nothing).

    /** onActivityCreated. */
    open fun G(savedInstanceState: Bundle?) {}

    /** onAttach(Activity). */
    open fun K(activity: Activity) {}

    /** onAttach(Context). */
    open fun L(context: Context) {}

    /** onCreate. */
    open fun M(savedInstanceState: Bundle?) {}

    /** onCreateView: Fragment's own (the content layout given to the constructor, else none). */
    open fun O(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        super.onCreateView(inflater, container, savedInstanceState)

    /** onDestroy. */
    open fun P() {}

    /** onDestroyView. */
    open fun Q() {}

    /** onGetLayoutInflater: Fragment's own. */
    open fun S(savedInstanceState: Bundle?): LayoutInflater = super.onGetLayoutInflater(savedInstanceState)

    /** onInflate(Activity, AttributeSet, Bundle). */
    open fun T(activity: Activity, attrs: AttributeSet, savedInstanceState: Bundle?) {}

    /** onPause. */
    open fun W() {}

    /** onResume. */
    open fun X() {}

    /** onSaveInstanceState. */
    open fun Y(outState: Bundle) {}

    /** onStart. */
    open fun Z() {}

    /** onStop. */
    open fun a0() {}

    /** onViewCreated. */
    open fun b0(view: View, savedInstanceState: Bundle?) {}

    /** onViewStateRestored. */
    open fun c0(savedInstanceState: Bundle?) {}

    /** setArguments. */
    open fun l0(args: Bundle?) = super.setArguments(args)

    /** getDefaultViewModelProviderFactory: Fragment's own. */
    open fun p(): ViewModelProvider.Factory = super.defaultViewModelProviderFactory

    // Shrunk accessors the decompiled code calls.

    /** getContext; goes through [getContext], so a Hilt base's wrapped context comes back. */
    open fun r(): Context? = context

    /** getResources. */
    fun u(): Resources = resources

    /** getString. */
    fun w(resId: Int): String = getString(resId)

    /** getViewLifecycleOwner. */
    fun x(): LifecycleOwner = viewLifecycleOwner

    /** isAdded. */
    fun F(): Boolean = isAdded

    /** requireActivity. */
    fun g0(): FragmentActivity = requireActivity()

    /** requireContext. */
    fun h0(): Context = requireContext()

    /** startActivity. */
    fun o0(intent: Intent) = startActivity(intent)
}
