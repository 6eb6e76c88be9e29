package com.raltevo.android.tools_plugin.masking;

import android.graphics.Point;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.raltevo.android.tools_plugin.text.TextExtractor;
import com.raltevo.android.tools_plugin.view.PluginView;
import com.raltevo.android.vhbuildertools.a2.g;
import com.raltevo.android.vhbuildertools.address2.y0;
import com.raltevo.android.vhbuildertools.o2.u1;
import com.raltevo.android.vhbuildertools.layout2.r3;
import com.raltevo.android.vhbuildertools.compose.m0;
import com.raltevo.android.vhbuildertools.semantics.k0;
import com.raltevo.android.vhbuildertools.semantics.m;
import com.raltevo.android.vhbuildertools.semantics.n;
import com.raltevo.android.vhbuildertools.semantics.o;
import com.raltevo.android.vhbuildertools.semantics.q0;
import com.raltevo.android.vhbuildertools.semantics.r;
import com.raltevo.android.vhbuildertools.y2.h;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * Builds a nested map per node: name, size, position, depth, flags taken from its properties, and
 * children under "z".
 */
public class ViewTreeMasker {

    public static final Logger LOG = LogFactory.getLogger(ViewTreeMasker.class);

    public static final String KEY_NAME = "name";
    public static final String KEY_DEPTH = "depth";
    public static final String KEY_PLACED = "placed";
    public static final String TAG_VALUE = "GlaMasker";
    public static final String VALUE_DIALOG = "Dialog";
    public static final int ORIENTATION_NONE = -1;
    public static final int ORIENTATION_VERTICAL = 0;
    public static final int ORIENTATION_HORIZONTAL = 1;

    public boolean includeText = true;
    public boolean extractText = true;

    public final TextExtractor textExtractor = new TextExtractor();
    public final StringBuilder textBuffer = new StringBuilder();

    /**
     * Anything not a Number, including null, becomes 0.0.
     */
    public Double toDouble(Object obj) {
        return obj instanceof Number ? ((Number) obj).doubleValue() : 0.0d;
    }

    public void setIncludeText(boolean includeText) {
        this.includeText = includeText;
    }

    /**
     * A list yields its first element, or null when empty. Anything else yields toString, so a
     * null argument throws.
     */
    public final String asString(Object obj) {
        if (obj instanceof List) {
            List<String> list = (List<String>) obj;
            return list.isEmpty() ? null : list.get(0);
        }
        return obj.toString();
    }

    public final int getScrollOrientation(q0 key) {
        if (key.equals(k0.q)) {
            return ORIENTATION_VERTICAL;
        }
        if (key.equals(k0.p)) {
            return ORIENTATION_HORIZONTAL;
        }
        return ORIENTATION_NONE;
    }

    /**
     * Returns null when the view or its compose view is missing. describeNode fills map in place,
     * so its return value is not needed. The elapsed time is logged in ms.
     */
    public HashMap<String, Object> captureViewTree(Point rootLocation, PluginView androidExternalPluginView) {
        if (androidExternalPluginView != null && androidExternalPluginView.getComposeView() != null) {
            r3 androidComposeView = androidExternalPluginView.getComposeView();

            HashMap<String, Object> map = new HashMap<>();
            long startAt = System.currentTimeMillis();
            describeNode(rootLocation, ((m0) androidComposeView).getRoot(), map);
            LOG.log('d', "Map fetchTime: %s ms", (System.currentTimeMillis() - startAt));
            return map;
        } else {
            LOG.log('e', "Error androidExternalPluginView was NOT retrieved");
            return null;
        }
    }

    /**
     * Same layout as describeNode, but properties come from node.o(). Returns null when node.G()
     * is false, so that node and its subtree are left out of the parent's "z".
     */
    public final Map<String, Object> describeSemanticsNode(Point rootLocation, androidx.compose.ui.node.a node, HashMap<String, Object> nodeInfo) {
        if (!node.G()) {
            return null;
        }
        String description = node.E0.toString();
        g bounds = y0.L(node.N0.b_3);

        nodeInfo.put(KEY_NAME, description);
        nodeInfo.put("w", bounds.d());
        nodeInfo.put("h", bounds.c());
        // Position is shifted by rootLocation.
        nodeInfo.put("x", bounds.a_3 + rootLocation.x);
        nodeInfo.put("y", bounds.b + rootLocation.y);
        nodeInfo.put(KEY_DEPTH, node.z0);
        nodeInfo.put(KEY_PLACED, node.G());

        // Properties from the node's semantics configuration
        o semantics = node.o();
        if (semantics != null) {
            processEntries(semantics.iterator(), nodeInfo);
        }

        // Traverse children
        if (!node.n().isEmpty()) {
            ArrayList<Map<String, Object>> children = new ArrayList<>();
            for (Object childObj : node.n()) {
                androidx.compose.ui.node.a child = (androidx.compose.ui.node.a) childObj;
                Map<String, Object> childMap = describeSemanticsNode(rootLocation, child, new HashMap<>());
                if (childMap != null) {
                    children.add(childMap);
                }
            }
            // "z" is set whenever n() is non-empty, even if every child was dropped, which leaves
            // an empty list.
            nodeInfo.put("z", children);
        }
        return nodeInfo;
    }

    public final Map<String, Object> describeNode(Point rootLocation, androidx.compose.ui.node.a node, HashMap<String, Object> nodeInfo) {
        if (!node.G()) {
            return null;
        }
        String description = node.E0.toString();
        g bounds = y0.L(node.N0.b_3);

        nodeInfo.put(KEY_NAME, description);
        nodeInfo.put("w", bounds.d());
        nodeInfo.put("h", bounds.c());
        nodeInfo.put("x", bounds.a_3 + rootLocation.x);
        nodeInfo.put("y", bounds.b + rootLocation.y);
        nodeInfo.put(KEY_DEPTH, node.z0);
        nodeInfo.put(KEY_PLACED, node.G());

        // TextExtractor extraction
        for (u1 val : (List<u1>) node.s()) {
            // Later elements can overwrite keys that earlier elements put into nodeInfo.
            if (textExtractor.isTextElement(val.a)) {
                Iterator<Map.Entry<q0, Object>> textExtraction = extractText ? textExtractor.extractEntries(node) : null;

                if (textExtraction != null) {
                    processEntries(textExtraction, nodeInfo);
                } else {
                    nodeInfo.put("isText", true);
                    nodeInfo.put("text", "[Text Extraction Failed]");
                }
            } else if (val.a instanceof r) {
                collectProperties((r) val.a, nodeInfo);
            }
        }

        // Traverse children
        if (!node.n().isEmpty()) {
            ArrayList<Map<String, Object>> children = new ArrayList<>();
            for (Object childObj : node.n()) {
                androidx.compose.ui.node.a child = (androidx.compose.ui.node.a) childObj;
                Map<String, Object> childMap = describeNode(rootLocation, child, new HashMap<>());
                if (childMap != null) {
                    children.add(childMap);
                }
            }
            nodeInfo.put("z", children);
        }
        return nodeInfo;
    }

    /**
     * Branch order decides which flags an entry sets. A k0.t entry reading "image" never reaches
     * the button check, and a dialog key is never treated as a masker key.
     */
    public final void processEntries(Iterator<Map.Entry<q0, Object>> entries, Map<String, Object> node) {
        while (entries.hasNext()) {
            Map.Entry<q0, Object> next = entries.next();
            q0 key = next.getKey();

            if (isDialogKey(key)) {
                node.put("a", VALUE_DIALOG);
            } else if (isMaskerKey(key)) {
                node.put("a", key.a);
                // MASK only when the value's string is "true", ignoring case. Any other value
                // gives UNMASK.
                boolean shouldMask = Boolean.parseBoolean(next.getValue().toString());
                node.put("tag", shouldMask ? "MASK" : "UNMASK");
            } else if (isImageEntry(next)) {
                node.put("image", true);
            } else if (isTextKey(key)) {
                node.put("isText", true);
                if (includeText) {
                    node.put("text", collectText(next.getValue()));
                }
            } else if (isEditTextKey(key)) {
                node.put("isET", true);
                if (includeText) {
                    node.put("text", next.getValue().toString());
                }
            } else {
                int scrollOrientation = getScrollOrientation(key);
                if (scrollOrientation != ORIENTATION_NONE) {
                    node.put("isSV", true);
                    node.put("isVerticalSV", scrollOrientation == ORIENTATION_VERTICAL);
                    node.put("offset", readOffset(next.getValue()));
                } else if (isClickableKey(key)) {
                    // A MASK tag already on the node is never replaced here. Otherwise the value
                    // is taken only if it reads MASK or UNMASK, ignoring case.
                    if ("MASK".equalsIgnoreCase((String) node.get("tag"))) {
                        continue;
                    }
                    String tag = asString(next.getValue());
                    if ("MASK".equalsIgnoreCase(tag) || "UNMASK".equalsIgnoreCase(tag)) {
                        node.put("tag", tag);
                    }
                } else if (isButtonEntry(next)) {
                    node.put("isGD", true);
                    node.put("enabled", true);
                }
            }
        }
    }

    public final boolean isMaskerKey(q0 key) {
        // Exact, case-sensitive comparison of the key's a field with TAG_VALUE.
        return key.a.equals(TAG_VALUE);
    }

    public final boolean isDialogKey(q0 key) {
        return key.equals(k0.s);
    }

    public final boolean isClickableKey(q0 key) {
        return key.equals(k0.u) || key.equals(k0.b);
    }

    public final boolean isButtonEntry(Map.Entry<q0, Object> key) {
        q0 semanticsKey = key.getKey();
        return semanticsKey.equals(n.c)
                || semanticsKey.equals(n.d)
                || (semanticsKey.equals(k0.t) &&
                "button".equalsIgnoreCase(key.getValue().toString()));
    }

    public final boolean isImageEntry(Map.Entry<q0, Object> key) {
        q0 semanticsKey = key.getKey();
        return semanticsKey.equals(k0.t)
                && "image".equalsIgnoreCase(key.getValue().toString());
    }

    public final boolean isTextKey(q0 key) {
        return key.equals(k0.v);
    }

    public final boolean isEditTextKey(q0 key) {
        return key.equals(k0.y);
    }

    /**
     * Returns 0 when the value is not an m or has no provider. A provider result that is not a
     * Number also gives 0.
     */
    public final Double readOffset(Object value) {
        if (value instanceof m) {
            Function0 offsetProvider = ((m) value).a_3;
            if (offsetProvider != null) {
                return toDouble(offsetProvider.invoke());
            }
        }
        return 0d;
    }

    public final void collectProperties(r semanticsModifier, Map<String, Object> nodeInfo) {
        Iterator<Map.Entry<q0, Object>> iterator = semanticsModifier.m().iterator();
        processEntries(iterator, nodeInfo);
    }

    /**
     * Joins each element's p0 with no separator. The shared textBuffer means this must not run
     * concurrently or reentrantly on one instance.
     */
    public final String collectText(Object value) {
        if (!(value instanceof Collection)) {
            return value.toString();
        }
        Collection<h> text = (Collection<h>) value;

        textBuffer.setLength(0);
        for (h annotatedString : text) {
            textBuffer.append(annotatedString.p0);
        }
        return textBuffer.toString();
    }

    public void setExtractText(boolean extractText) {
        this.extractText = extractText;
    }
}
