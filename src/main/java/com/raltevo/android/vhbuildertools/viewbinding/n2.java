package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltevo.android.vhbuildertools.l5.h0;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.raltevo.android.vhbuildertools.injection.x0;
import com.raltevo.android.vhbuildertools.l5.l0;
import com.raltevo.android.vhbuildertools.productdetail.ProductDetailViewModel;
import java.util.Map;
import uk.co.ralvavio.nbrownapp.screens.carousel.ProductCarouselView;
import uk.co.ralvavio.nbrownapp.screens.home.beinspired.views.BeInspiredProductCarouselView;
import uk.co.ralvavio.nbrownapp.ui.PDPSelectorButton;
import uk.co.ralvavio.nbrownapp.R;

/**
 * Binding of layout fragment_product_details_page, the product details page with its included sections.
 */
public class n2 extends ProductCarouselSectionBinding {
    private static final h0 sIncludes = new h0(63);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /** -1 until the constructor's l() sets the full-rebind bit. */
    private long mDirtyFlags = -1L;

    static {
        sIncludes.a(62, new int[] {28, 30, 31}, new int[] {R.layout.include_pdp_bottom_options, R.layout.item_read_reviews, R.layout.item_reviews_stars_percentage_parent}, new String[] {"include_pdp_bottom_options", "item_read_reviews", "item_reviews_stars_percentage_parent"});
        sViewsWithIds.put(R.id.header_binding, 27);
    }

    public n2(@Nullable Object bindingComponent, @NonNull View root) {
        this(bindingComponent, root, n(root, 63, sIncludes, sViewsWithIds));
    }

    private n2(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9, (BeInspiredProductCarouselView) bindings[1], (ConstraintLayout) bindings[2], (PDPSelectorButton) bindings[3], (PDPSelectorButton) bindings[4], (View) bindings[5], (View) bindings[6], (AppCompatImageView) bindings[7], (CardView) bindings[8], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[13], (ComposeView) bindings[14], (View) bindings[15], (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[18], (AppCompatImageView) bindings[19], (ConstraintLayout) bindings[20], (ProgressBar) bindings[21], (AppCompatImageView) bindings[22], (AppCompatImageView) bindings[23], (AppCompatImageView) bindings[24], (AppCompatImageView) bindings[25], (AppCompatImageView) bindings[26], ProductHeaderBinding.bind((View) bindings[27]), (OrderSummaryBinding) bindings[28], (LinearLayoutCompat) bindings[29], (OrderDetailsBinding) bindings[30], (ProductDetailBinding) bindings[31], (RelativeLayout) bindings[32], (LinearLayout) bindings[33], (NestedScrollView) bindings[34], (ProgressBar) bindings[35], (ProgressBar) bindings[36], (CardView) bindings[37], (LinearLayoutCompat) bindings[38], (LinearLayoutCompat) bindings[39], (RecyclerView) bindings[40], (ShimmerFrameLayout) bindings[41], (ShimmerFrameLayout) bindings[42], (ShimmerFrameLayout) bindings[43], (ShimmerFrameLayout) bindings[44], (ShimmerFrameLayout) bindings[45], (View) bindings[46], (ProductCarouselView) bindings[47], (AppCompatTextView) bindings[48], (AppCompatTextView) bindings[49], (AppCompatTextView) bindings[50], (AppCompatTextView) bindings[51], (AppCompatTextView) bindings[52], (TextView) bindings[53], (TextView) bindings[54], (AppCompatTextView) bindings[55], (AppCompatTextView) bindings[56], (AppCompatTextView) bindings[57], (AppCompatTextView) bindings[58], (TextView) bindings[59], (TextView) bindings[60], (View) bindings[61]);
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.footerBinding);
        setContainedBinding(this.itemBinding);
        setContainedBinding(this.detailBinding);
        v(root);
        l();
    }

    @Override
    public void l() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        this.footerBinding.l();
        this.itemBinding.l();
        this.detailBinding.l();
        q();
    }

    @Override
    public boolean i() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.footerBinding.i()) {
            return true;
        }
        if (this.itemBinding.i()) {
            return true;
        }
        if (this.detailBinding.i()) {
            return true;
        }
        return false;
    }

    /** The included bindings observe the view model's states with the page's lifecycle too. */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
        this.itemBinding.setLifecycleOwner(lifecycleOwner);
        this.detailBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setAnalyticsData(Map map) {
        this.analyticsData = map;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        q();
    }

    @Override
    public void setCarouselItems(ProductDetailViewModel productDetailViewModel) {
        this.carouselItems = productDetailViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        q();
    }

    @Override
    public void setEmpty(Boolean bool) {
        this.isEmpty = bool;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        q();
    }

    @Override
    public void setLoading(Boolean bool) {
        this.isLoading = bool;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        q();
    }

    /**
     * The observed fields: 0 = the view model's productState, 1 = its priceState, 2 = its dataState (the selected
     * variant), 3 = its descriptionState (the selected size), 4 = its stockState (the was-price), 5 = its savingState,
     * 6 = its isZaldeNexSizeSelected, 7 = its brandNameState (whether the product is saved),
     * 8 = its isSizeSelectorVisible.
     */
    @Override
    public boolean o(int localFieldId, int fieldId, Object object) {
        if (localFieldId < 0 || localFieldId > 8) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x20L << localFieldId;
        }
        return true;
    }

    /**
     * Shows the view model's product name in firstTitle and its formatted price (priceState) in priceText
     * (which of the page's title views holds the name is GUESSED), the selected colour and size in the two selector
     * buttons, then runs the included bindings.
     */
    @Override
    public void f() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirty & 0x72L) != 0L) {
            ProductDetailViewModel viewModel = this.carouselItems;
            String name = null;
            String price = null;
            if (viewModel != null) {
                w(0, viewModel.getProductState());
                w(1, viewModel.getPriceState());
                com.raltevo.android.vhbuildertools.productmodels.ProductDetails2 product = viewModel.getProductState().getValue();
                name = product != null ? product.getName() : null;
                Object priceValue = viewModel.getPriceState().getValue();
                price = priceValue != null ? priceValue.toString() : null;
            }
            this.firstTitle.setText(name);
            this.priceText.setText(price);
        }
        if ((dirty & 0x192L) != 0L) {
            // The colour and size selectors show the selected variant's colour and the chosen size (the pairing of
            // primary = colour, secondary = size follows productdetail/SelectorLayoutListener).
            ProductDetailViewModel viewModel = this.carouselItems;
            String colour = null;
            String size = null;
            if (viewModel != null) {
                w(2, viewModel.getDataState());
                w(3, viewModel.getDescriptionState());
                com.raltevo.android.vhbuildertools.productmodels.ProductVariant variant = viewModel.getDataState().getValue();
                colour = variant != null ? variant.getColour() : null;
                size = viewModel.getDescriptionState().getValue();
            }
            this.primarySelectorButton.setSelectionText(colour);
            this.secondarySelectorButton.setSelectionText(size);
        }
        if ((dirty & 0xe12L) != 0L) {
            // The was-price (firstCaption) and the saving (secondCaption) under the price, as the compose product
            // page words them ("Was £22.00", "Save £4.00"); each is hidden while its amount is empty (no reduction).
            // Which two views hold them is GUESSED. The size selector shows the fit-advice badge while the selected
            // size is the one fit advice recommends.
            ProductDetailViewModel viewModel = this.carouselItems;
            String wasPrice = null;
            String saving = null;
            Boolean recommendedSize = null;
            if (viewModel != null) {
                w(4, viewModel.getStockState());
                w(5, viewModel.getSavingState());
                w(6, viewModel.isZaldeNexSizeSelected());
                wasPrice = viewModel.getStockState().getValue();
                saving = viewModel.getSavingState().getValue();
                recommendedSize = viewModel.isZaldeNexSizeSelected().getValue();
            }
            showAmount(this.firstCaption, R.string.was_price, wasPrice);
            showAmount(this.secondCaption, R.string.save_price, saving);
            this.secondarySelectorButton.setShowZaldenexIcon(Boolean.TRUE.equals(recommendedSize));
        }
        if ((dirty & 0x1012L) != 0L) {
            // The actions bar's heart is filled while the product is saved (brandNameState, which loadBrandFromSku
            // posts as the page opens and after a save or removal). GUESSED expression: the lost layout bound it.
            ProductDetailViewModel viewModel = this.carouselItems;
            Boolean saved = null;
            if (viewModel != null) {
                w(7, viewModel.getBrandNameState());
                saved = viewModel.getBrandNameState().getValue();
            }
            android.widget.ImageView heart = this.footerBinding.getRoot().findViewById(R.id.btn_wishlist);
            heart.setImageResource(Boolean.TRUE.equals(saved) ? R.drawable.ic_heart_solid_filled : R.drawable.ic_heart_solid);
        }
        if ((dirty & 0x2012L) != 0L) {
            // The size selector is hidden once the variant observer says the product has no sizes to choose (or the
            // size list is hidden); shown until then. GUESSED expression: the lost layout bound it.
            ProductDetailViewModel viewModel = this.carouselItems;
            Boolean visible = null;
            if (viewModel != null) {
                w(8, viewModel.isSizeSelectorVisible());
                visible = viewModel.isSizeSelectorVisible().getValue();
            }
            this.secondarySelectorButton.setVisibility(Boolean.FALSE.equals(visible) ? View.GONE : View.VISIBLE);
        }
        // The bottom options (include_pdp_bottom_options) take the page's view model, its layout configuration (the
        // sections to show) and reviewsReadEnabled, which picks the new reviews' count over the older one.
        if ((dirty & 0x12L) != 0L) {
            this.footerBinding.setViewModel(this.carouselItems);
            // The fit-advice link (tv_zaldenex, whose tap opens what fit advice loaded) shows only while fit advice is
            // on (the view model's isZaldenexEnabled). GUESSED expression: the lost layout bound it.
            this.getRoot().findViewById(R.id.tv_zaldenex).setVisibility(
                this.carouselItems != null && this.carouselItems.isZaldenexEnabled() ? View.VISIBLE : View.GONE);
        }
        if ((dirty & 0x11L) != 0L) {
            this.footerBinding.setParams(this.analyticsData);
        }
        if ((dirty & 0x14L) != 0L) {
            this.footerBinding.setLoading(this.isEmpty);
        }
        // The read-reviews section (item_read_reviews) takes reviewsWriteEnabled, which shows its write-review button:
        // the page sets it from Remote Config's reviewsWrite and nothing else reads it (the button's tap has no check).
        if ((dirty & 0x18L) != 0L) {
            this.itemBinding.setShowFooter(this.isLoading);
        }
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.itemBinding);
        executeBindingsOn(this.detailBinding);
    }

    /** [amount] in the [format] string, or the view hidden while the amount is null or empty. */
    private static void showAmount(TextView view, int format, String amount) {
        boolean shown = amount != null && !amount.isEmpty();
        view.setText(shown ? view.getContext().getString(format, amount) : null);
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }
}
