package com.raltevo.android.vhbuildertools.k40;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import androidx.compose.ui.res.ImageVectorCache;
import androidx.compose.ui.res.VectorResources_androidKt;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Builds an image vector from a vector drawable's XML parser (already at its root start tag), through compose-ui's
 * own loader ({@code loadVectorResourceInner}, the one {@code ImageVector.vectorResource} and
 * {@code AnimatedImageVector.animatedVectorResource} use). That loader is Kotlin-internal, so it is reached from Java.
 */
final class VectorXmlLoader {

    private VectorXmlLoader() {
    }

    static h.VectorEntry load(Resources.Theme theme, Resources res, XmlResourceParser parser,
            int changingConfigurations) throws XmlPullParserException {
        ImageVectorCache.ImageVectorEntry entry =
                VectorResources_androidKt.loadVectorResourceInner(theme, res, parser, changingConfigurations);
        return new h.VectorEntry(entry.getImageVector(), entry.getConfigFlags());
    }
}
