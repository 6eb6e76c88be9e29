/*
 * Drives a product detail screen's sections from three inputs (a params map, a loading flag and a
 * ProductDetailViewModel) through one long field of dirty bits. Setters and o() OR bits into
 * dirtyFlags under the object's lock. f() takes and clears those bits, recomputes only the values
 * whose masks they hit, and writes visibility and text to views guarded by the same masks. Bits 1,
 * 2, 4 and 8 stand for the view model's reviewDisplay, title, deliveryInfo and sizeGuideEnabled
 * fields; 32 is params, 64 loading, 128 the view model itself and 256 a full rebind.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.delivery2.DeliveryInfo;
import com.raltevo.android.vhbuildertools.g6.f0;
import com.raltevo.android.vhbuildertools.l5.l0;
import com.raltevo.android.vhbuildertools.navigation.ActivityNavigationKt;
import com.raltevo.android.vhbuildertools.productdetail.ProductDetailViewModel;
import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.reviews2.ReviewDisplay;

import java.util.List;
import java.util.Map;

public class ProductDetailBindingImpl extends OrderSummaryBinding {
    /**
     * Maps seven view ids to the slot numbers 10 through 16 that the private constructor reads
     * from objArr.
     */
    public static final SparseIntArray viewIndexes;
    /**
     * Pending change bits. The bits up to 256 name inputs as described above, and f() ORs in
     * higher bits to record which branch each derived value took; for example, 0x2000 or 0x4000
     * marks the fullReviews param as off or on.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(IdResources.tv_review_counts, 10);
        sparseIntArray.put(IdResources.tv_product_details, 11);
        sparseIntArray.put(IdResources.imgv_details_chevron, 12);
        sparseIntArray.put(IdResources.imgv_size_guide_chevron, 13);
        sparseIntArray.put(IdResources.tv_delivery_info_title, 14);
        sparseIntArray.put(IdResources.imgv_delivery_info_icon, 15);
        sparseIntArray.put(IdResources.tv_review_counts_new, 16);
    }

    /**
     * Passes 17, the number of slots (0 to 16) the private constructor reads, together with
     * viewIndexes to l0.n, and forwards the result as objArr.
     */
    public ProductDetailBindingImpl(com.raltevo.android.vhbuildertools.l5.g dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, l0.n(view, 17, null, viewIndexes));
    }

    /**
     * The 4 passed up equals the count of field indices, 0 to 3, that o() handles. dirtyFlags is
     * set to -1 and then overwritten with 256 by l(). Bit 256 is in every mask f() tests before
     * writing a view, so the first pass writes all of them.
     */
    private ProductDetailBindingImpl(com.raltevo.android.vhbuildertools.l5.g dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 4, (ConstraintLayout) objArr[6], (ConstraintLayout) objArr[3], (ConstraintLayout) objArr[1], (ConstraintLayout) objArr[8], (ConstraintLayout) objArr[5], (AppCompatImageView) objArr[15], (AppCompatImageView) objArr[12], (AppCompatImageView) objArr[2], (AppCompatImageView) objArr[9], (AppCompatImageView) objArr[13], (AppCompatTextView) objArr[14], (AppCompatTextView) objArr[11], (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[7], (AppCompatTextView) objArr[10], (AppCompatTextView) objArr[16]);
        this.dirtyFlags = -1;
        this.headerLayout.setTag(null);
        this.bodyLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.bannerLayout.setTag(null);
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        ((LinearLayoutCompat) objArr[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        v(view);
        l();
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 256;
        }
        q();
    }

    @Override
    public final boolean o(int i, int i2, Object obj) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return false;
                    }
                    f0 changedData = (f0) obj;
                    if (i2 == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 8;
                        }
                        return true;
                    }
                } else {
                    f0 changedData = (f0) obj;
                    if (i2 == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 4;
                        }
                        return true;
                    }
                }
            } else {
                f0 changedData = (f0) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
            }
        } else {
            f0 changedData = (f0) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLoading(Boolean bool) {
        this.loading = bool;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        d(45);
        q();
    }

    @Override
    public final void setViewModel(ProductDetailViewModel productDetailViewModel) {
        this.viewModel = productDetailViewModel;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        d(55);
        q();
    }

    @Override
    public final void setParams(Map map) {
        this.params = map;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        d(56);
        q();
    }

    // Recomputes the view state for the pending dirty bits and applies it to the views.
    @Override
    public final void f() {
        long dirty;
        synchronized (this) {
            // Snapshot and clear under the lock; bits a setter marks after this point stay pending
            // for the next pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Inputs are read once into locals so the whole pass works from one set of values.
        Map paramsValue = this.params;
        Boolean loadingValue = this.loading;
        ProductDetailViewModel viewModelValue = this.viewModel;
        int gone = View.GONE;
        Boolean missingBoolean = null;
        int hasFullReviews;
        int descriptionVisibility;
        int deliveryVisibility;
        int hasSizeGuide;
        // 0x1e9 is the union of the three param masks below (0x1e1, 0x120 and 0x1a8). When none of
        // them hit, the defaults stand, and no view that uses them is written.
        if ((0x1e9L & dirty) != 0L) {
            long fullReviewsDirty = dirty & 0x1e1L;
            if (fullReviewsDirty != 0L) {
                // The fullReviews entry counts as set only when l0.r of it equals 1; a null map
                // passes null to l0.r.
                if (l0.r(paramsValue != null ? (Integer) paramsValue.get("fullReviews") : null) == 1) {
                    hasFullReviews = 1;
                } else {
                    hasFullReviews = 0;
                }
                if (fullReviewsDirty != 0L) {
                    if (hasFullReviews != 0) {
                        // 0x4000 records fullReviews as on and 0x2000 as off. The 0x2000 bit later
                        // decides whether reviewDisplay must be consulted to show reviews.
                        dirty |= 0x4000L;
                    } else {
                        dirty |= 0x2000L;
                    }
                }
            } else {
                hasFullReviews = 0;
            }
            // Description and delivery visibility depend only on params and the full rebind bit.
            // Example: if l0.r yields 1 for description and 0 for deliveryAndReturns,
            // descriptionVisibility is VISIBLE and deliveryVisibility is GONE.
            long sectionsDirty = dirty & 0x120L;
            if (sectionsDirty != 0L) {
                Integer description;
                Integer deliveryAndReturns;
                if (paramsValue != null) {
                    description = (Integer) paramsValue.get("description");
                    deliveryAndReturns = (Integer) paramsValue.get("deliveryAndReturns");
                } else {
                    description = null;
                    deliveryAndReturns = null;
                }
                int descriptionFlag = l0.r(description);
                int deliveryFlag = l0.r(deliveryAndReturns);
                int showDescription;
                if (descriptionFlag == 1) {
                    showDescription = 1;
                } else {
                    showDescription = 0;
                }
                int showDelivery;
                if (deliveryFlag == 1) {
                    showDelivery = 1;
                } else {
                    showDelivery = 0;
                }
                if (sectionsDirty != 0L) {
                    dirty |= showDescription != 0 ? 67108864L : 33554432L;
                }
                if ((dirty & 0x120L) != 0L) {
                    dirty |= showDelivery != 0 ? 268435456L : 134217728L;
                }
                descriptionVisibility = showDescription != 0 ? View.VISIBLE : View.GONE;
                deliveryVisibility = showDelivery != 0 ? View.VISIBLE : View.GONE;
            } else {
                descriptionVisibility = View.VISIBLE;
                deliveryVisibility = View.VISIBLE;
            }
            // sizeGuide uses the same l0.r equals 1 test. When the test holds, bit 0x10000 asks
            // for sizeGuideEnabled to be read further down; otherwise 0x8000 is set and the banner
            // ends up GONE.
            long sizeGuideDirty = dirty & 0x1a8L;
            if (sizeGuideDirty != 0L) {
                if (l0.r(paramsValue != null ? (Integer) paramsValue.get("sizeGuide") : null) == 1) {
                    hasSizeGuide = 1;
                } else {
                    hasSizeGuide = 0;
                }
                if (sizeGuideDirty != 0L) {
                    dirty |= hasSizeGuide != 0 ? 65536L : 32768L;
                }
            } else {
                hasSizeGuide = 0;
            }
        } else {
            hasSizeGuide = 0;
            descriptionVisibility = View.VISIBLE;
            hasFullReviews = 0;
            deliveryVisibility = View.VISIBLE;
        }
        f0 reviewDisplayData;
        ReviewDisplay reviewDisplay;
        String title;
        String deliveryText;
        int deliveryTextVisibility;
        boolean hasReviews;
        int titleVisibility;
        // 0x187 covers the reviewDisplay, title and deliveryInfo paths. Each w() call passes the
        // field index that o() maps back to a dirty bit.
        if ((0x187L & dirty) != 0L) {
            if ((dirty & 0x181L) != 0L) {
                if (viewModelValue != null) {
                    reviewDisplayData = viewModelValue.reviewDisplay;
                } else {
                    reviewDisplayData = null;
                }
                w(0, reviewDisplayData);
                if (reviewDisplayData != null) {
                    reviewDisplay = (ReviewDisplay) reviewDisplayData.d();
                } else {
                    reviewDisplay = null;
                }
                List items;
                if (reviewDisplay != null) {
                    items = reviewDisplay.getItems();
                } else {
                    items = null;
                }
                // hasReviews needs a non-null, non-empty items list. A null view model,
                // reviewDisplay field, d() result or list all give false, and hasReviews drives
                // iconOne and iconTwo.
                if (items != null && items.size() > 0) {
                    hasReviews = true;
                } else {
                    hasReviews = false;
                }
            } else {
                hasReviews = false;
                reviewDisplayData = null;
                reviewDisplay = null;
            }
            long titleDirty = dirty & 0x182L;
            if (titleDirty != 0L) {
                f0 titleData;
                if (viewModelValue != null) {
                    titleData = viewModelValue.title;
                } else {
                    titleData = null;
                }
                w(1, titleData);
                if (titleData != null) {
                    title = (String) titleData.d();
                } else {
                    title = null;
                }
                int titleMissing;
                // A null title hides titleText; an empty string counts as present and leaves it
                // visible.
                if (title == null) {
                    titleMissing = 1;
                } else {
                    titleMissing = 0;
                }
                if (titleDirty != 0L) {
                    dirty |= titleMissing != 0 ? 262144L : 131072L;
                }
                if (titleMissing != 0) {
                    titleVisibility = View.GONE;
                } else {
                    titleVisibility = View.VISIBLE;
                }
            } else {
                title = null;
                titleVisibility = View.VISIBLE;
            }
            long deliveryDirty = dirty & 0x184L;
            if (deliveryDirty != 0L) {
                f0 deliveryData;
                if (viewModelValue != null) {
                    deliveryData = viewModelValue.deliveryInfo;
                } else {
                    deliveryData = null;
                }
                w(2, deliveryData);
                DeliveryInfo deliveryInfo;
                if (deliveryData != null) {
                    deliveryInfo = (DeliveryInfo) deliveryData.d();
                } else {
                    deliveryInfo = null;
                }
                if (deliveryInfo != null) {
                    deliveryText = deliveryInfo.getText();
                } else {
                    deliveryText = null;
                }
                int deliveryTextMissing;
                // The delivery text follows the same rule: only null hides subtitleText. 1048576
                // marks the text as missing and 524288 as present.
                if (deliveryText == null) {
                    deliveryTextMissing = 1;
                } else {
                    deliveryTextMissing = 0;
                }
                if (deliveryDirty != 0L) {
                    dirty |= deliveryTextMissing != 0 ? 1048576L : 524288L;
                }
                deliveryTextVisibility = deliveryTextMissing != 0 ? View.GONE : View.VISIBLE;
            } else {
                deliveryText = null;
                deliveryTextVisibility = View.VISIBLE;
            }
        } else {
            deliveryText = null;
            title = null;
            reviewDisplayData = null;
            reviewDisplay = null;
            deliveryTextVisibility = View.VISIBLE;
            hasReviews = false;
            titleVisibility = View.VISIBLE;
        }
        int fullReviewsVisibility;
        boolean sizeGuideAvailable;
        int showReviews;
        // 0x12000 is 0x2000 (fullReviews off) or 0x10000 (sizeGuide on); these second-stage values
        // are computed only when an earlier branch asked for them.
        if ((dirty & 0x12000L) != 0L) {
            // With fullReviews off, reviews still show when reviewDisplay's d() result is
            // non-null, even if its item list is empty. reviewDisplayData is read again from the
            // view model here because the earlier read only ran under mask 0x181.
            if ((dirty & 0x2000L) != 0L) {
                if (viewModelValue != null) {
                    reviewDisplayData = viewModelValue.reviewDisplay;
                }
                fullReviewsVisibility = View.VISIBLE;
                w(0, reviewDisplayData);
                if ((reviewDisplayData != null ? (ReviewDisplay) reviewDisplayData.d() : reviewDisplay) != null) {
                    showReviews = 1;
                } else {
                    showReviews = 0;
                }
            } else {
                fullReviewsVisibility = View.VISIBLE;
                showReviews = 0;
            }
            if ((dirty & 0x10000L) != 0L) {
                f0 sizeGuideData;
                // sizeGuideEnabled is read and passed to w(3, ...) only when the sizeGuide param
                // is 1; otherwise sizeGuideAvailable stays false.
                if (viewModelValue != null) {
                    sizeGuideData = viewModelValue.sizeGuideEnabled;
                } else {
                    sizeGuideData = null;
                }
                w(3, sizeGuideData);
                sizeGuideAvailable = l0.s(sizeGuideData != null ? (Boolean) sizeGuideData.d() : missingBoolean);
            } else {
                sizeGuideAvailable = false;
            }
        } else {
            fullReviewsVisibility = View.VISIBLE;
            showReviews = 0;
            sizeGuideAvailable = false;
        }
        long reviewsDirty = dirty & 0x1e1L;
        if (reviewsDirty != 0L) {
            // The fullReviews param forces reviews on whatever reviewDisplay holds. 0x1000400 or
            // 0x800200 records the outcome, and the 0x1000400 bits are what allow the loading flag
            // to be read below.
            if (hasFullReviews != 0) {
                showReviews = 1;
            }
            if (reviewsDirty != 0L) {
                if (showReviews != 0) {
                    dirty |= 0x1000400L;
                } else {
                    dirty |= 0x800200L;
                }
            }
        } else {
            showReviews = 0;
        }
        long sizeGuideSectionDirty = dirty & 0x1a8L;
        int sizeGuideVisibility;
        if (sizeGuideSectionDirty != 0L) {
            // The banner needs both the sizeGuide param and l0.s of sizeGuideEnabled. Example: a
            // param of 1 with l0.s false gives GONE, and a param other than 1 gives GONE without
            // reading the view model.
            if (hasSizeGuide == 0) {
                sizeGuideAvailable = false;
            }
            if (sizeGuideSectionDirty != 0L) {
                dirty |= sizeGuideAvailable ? 1073741824L : 536870912L;
            }
            if (!sizeGuideAvailable) {
                sizeGuideVisibility = View.GONE;
            } else {
                sizeGuideVisibility = View.VISIBLE;
            }
        } else {
            sizeGuideVisibility = View.VISIBLE;
        }
        boolean isLoading;
        boolean notLoading;
        // loading is evaluated only when reviews are shown in this pass; with reviews hidden, both
        // values stay false.
        if ((dirty & 0x1000400L) != 0L) {
            isLoading = l0.s(loadingValue);
            if ((0x400L & dirty) != 0L) {
                notLoading = !isLoading;
            } else {
                notLoading = false;
            }
        } else {
            isLoading = false;
            notLoading = false;
        }
        long reviewsSectionDirty = dirty & 0x1e1L;
        int loadingVisibility;
        if (reviewsSectionDirty != 0L) {
            // Hidden reviews hide both the footer and the loading layout. With reviews shown and
            // loading true, contentLayout is visible and footerLayout gone; loading false swaps them.
            if (showReviews == 0) {
                notLoading = false;
            }
            if (showReviews == 0) {
                isLoading = false;
            }
            if (reviewsSectionDirty != 0L) {
                dirty |= notLoading ? 4096L : 2048L;
            }
            if ((dirty & 0x1e1L) != 0L) {
                dirty |= isLoading ? 4194304L : 2097152L;
            }
            fullReviewsVisibility = notLoading ? View.VISIBLE : View.GONE;
            loadingVisibility = isLoading ? View.VISIBLE : gone;
        } else {
            loadingVisibility = View.VISIBLE;
        }
        // Each view is written only when one of its inputs changed. A guard wider than the mask
        // used to compute its value would show the default, visible.
        if ((dirty & 0x120L) != 0L) {
            // headerLayout takes the deliveryAndReturns result and bodyLayout takes the
            // description result.
            this.headerLayout.setVisibility(deliveryVisibility);
            this.bodyLayout.setVisibility(descriptionVisibility);
        }
        if ((dirty & 0x1e1L) != 0L) {
            this.footerLayout.setVisibility(fullReviewsVisibility);
            this.contentLayout.setVisibility(loadingVisibility);
        }
        if ((0x1a8L & dirty) != 0L) {
            this.bannerLayout.setVisibility(sizeGuideVisibility);
        }
        if ((dirty & 0x181L) != 0L) {
            // Both icons use hasReviews, which looks at the items list, not the showReviews value
            // used for the footer.
            ActivityNavigationKt.setVisible(this.iconOne, hasReviews);
            ActivityNavigationKt.setVisible(this.iconTwo, hasReviews);
        }
        if ((dirty & 0x182L) != 0L) {
            // The text is passed to m5.g.a before the visibility is set, even when title is null
            // and the view ends up GONE.
            com.raltevo.android.vhbuildertools.m5.g.a(this.titleText, title);
            this.titleText.setVisibility(titleVisibility);
        }
        if ((dirty & 0x184L) != 0L) {
            com.raltevo.android.vhbuildertools.m5.g.a(this.subtitleText, deliveryText);
            this.subtitleText.setVisibility(deliveryTextVisibility);
        }
    }
}
