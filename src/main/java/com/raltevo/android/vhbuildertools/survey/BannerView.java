/*
 * Abstract banner base. The constructor inflates the shared base layout into this RelativeLayout
 * and places whatever createContent returns inside the shadow view. Subclasses supply that
 * content, the expand and close flags, and the title and image views.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class BannerView extends RelativeLayout 
{
	public final Config invitation;
	public final String invitationId;
	public final RelativeLayout shadowView;
	public final View contentView;
	public final RelativeLayout baseView;
	public boolean dismissed;

	public BannerView( Config config, Context context, String invitationId)
	{
		super( context);
		this.invitation = config;
		this.invitationId = invitationId;
		contentView = View.inflate( context, LayoutIds.view_base_banner, this);
		baseView =(RelativeLayout)contentView.findViewById( StringResources.medallia_banner_base_view);
		shadowView =(RelativeLayout)contentView.findViewById( StringResources.medallia_shadow_view);
		// createContent is called from this constructor, before any subclass field initializers
		// run, so implementations can rely only on the context argument and the fields set above.
		shadowView.addView( createContent( context));

	}
	public abstract RelativeLayout createContent(Context context);
	public abstract boolean isExpandable();
	public abstract boolean isCloseable();
	public abstract TextView getTitleView();
	public abstract ImageView getImageView();

}
