/*
 * Models a semantics tree over Compose LayoutNodes. Children are found by walking layout children
 * depth-first and stopping at any descendant that passes the `N0.d(8)` check; getReplacedChildren
 * can add synthetic fake nodes for the role and the first content description. getChildren picks
 * between flattened unmerged descendants and these replaced children. mergedConfig folds
 * descendant properties into a fresh configuration through each key's merge policy. Bounds and
 * position come from layoutCoordinator and fall back to zero when there is no coordinator or it is
 * detached; fake nodes resolve their coordinator through their parent.
 */
package com.raltevo.android.vhbuildertools.semantics

import androidx.compose.ui.node.LayoutNode
import com.raltevo.android.vhbuildertools.address2.AddressFormKt
import com.raltevo.android.vhbuildertools.geometry.OffsetFloats
import com.raltevo.android.vhbuildertools.geometry.Rect2
import com.raltevo.android.vhbuildertools.layout2.CoordinatorLookup
import com.raltevo.android.vhbuildertools.layout2.LayoutCoordinator
import com.raltevo.android.vhbuildertools.modifier.ModifierNode
import com.raltevo.android.vhbuildertools.producttile.ProductScreenUtils

public class SemanticsNode(
    public val outerCoordinator: ModifierNode,
    public val mergingEnabled: Boolean,
    public val layoutNode: LayoutNode,
    public val config: SemanticsConfiguration,
) {
    /**
     * Read from the layout node once; createFakeNode derives fake ids from it.
     */
    public val semanticsId: Int = layoutNode.q0
    /**
     * Both isFakeNode and parent are set only by createFakeNode; for other nodes parent stays null
     * and findParent searches layout ancestors.
     */
    public var isFakeNode: Boolean = false
    public var parent: SemanticsNode? = null

    /**
     * Children failing child.F() are skipped with their whole subtree; a child passing `N0.d(8)`
     * is added and not descended into; any other child is searched further, so a qualifying
     * grandchild becomes a direct result.
     */
    public fun collectSemanticsNodes(node: LayoutNode, nodes: ArrayList<SemanticsNode>) {
        val children = node.w()
        val count = children.size
        // The guard is needed because the do-while body runs at least once and would otherwise
        // index an empty list.
        if (count > 0) {
            val content = children.content
            var index = 0
            do {
                val child = content[index] as LayoutNode
                if (child.F()) {
                    if (child.N0.d(8)) {
                        nodes.add(ProductScreenUtils.findNodeCoordinator(child, mergingEnabled))
                    } else {
                        collectSemanticsNodes(child, nodes)
                    }
                }
                index++
            } while (index < count)
        }
    }

    public val layoutCoordinator: LayoutCoordinator?
        get() {
            if (this.isFakeNode) {
                // A fake node owns no real layout, so it reports its parent's coordinator.
                return findParent()?.layoutCoordinator
            }
            val outerSemantics = ProductScreenUtils.findFocusTargetNode(this.layoutNode)
            // Falls back to outerCoordinator when findFocusTargetNode returns null.
            return CoordinatorLookup.requireCoordinator(outerSemantics ?: this.outerCoordinator, 8)
        }

    /**
     * Both the constructor flag and the configuration flag must be true.
     */
    public val isMergingSemantics: Boolean
        get() = this.mergingEnabled && this.config.isMergingSemanticsOfDescendants

    public val mergedConfig: SemanticsConfiguration
        get() {
            // A non-merging node returns its own configuration object; a merging node gets a fresh
            // copy on every access, with the whole descendant walk repeated each time.
            if (!this.isMergingSemantics) {
                return this.config
            }
            val config = SemanticsConfiguration()
            val config2 = this.config
            config.isMergingSemanticsOfDescendants = config2.isMergingSemanticsOfDescendants
            config.isClearingSemantics = config2.isClearingSemantics
            config.props.putAll(config2.props)
            this.mergeConfigFromChildren(config)
            return config
        }

    public val boundsInRoot: Rect2
        get() {
            val coordinatorOrNull = this.layoutCoordinator
            return coordinatorOrNull?.let {
                // A missing coordinator, or one whose tail is detached, yields Rect2.Zero.
                if (!it.tail.isAttached) null else it
            }?.let {
                val boundingBox =
                    AddressFormKt.findRootLayoutNode(it).boundsOf(it, true)
                boundingBox
            } ?: Rect2.Zero
        }

    public val boundsInWindow: Rect2
        get() {
            val coordinatorOrNull = this.layoutCoordinator
            return coordinatorOrNull?.let {
                if (!it.tail.isAttached) null else it
            }?.let {
                val boundingBoxInRoot = AddressFormKt.boundingBoxInRoot(it)
                boundingBoxInRoot
            } ?: Rect2.Zero
        }

    public val positionInRoot: Long
        get() = this.layoutCoordinator?.let {
            if (!it.tail.isAttached) null else it
        }?.let { AddressFormKt.currentContentColor(it) }
            ?: OffsetFloats.Zero

    /**
     * Merging descendants are added and not entered, clearing ones are dropped with their
     * subtrees, and all others are entered recursively.
     */
    public fun collectUnmergedChildren(list: MutableList<SemanticsNode>) {
        val replaced = getReplacedChildren(false)
        val size = replaced.size
        for (i in 0 until size) {
            val node = replaced[i]
            if (node.isMergingSemantics) {
                list.add(node)
            } else if (node.config.isClearingSemantics) {
                continue
            } else {
                node.collectUnmergedChildren(list)
            }
        }
    }

    public fun findParent(): SemanticsNode? {
        val node = this.parent
        if (node != null) {
            return node
        } else {
            val layoutNode = this.layoutNode
            val mergingEnabled = this.mergingEnabled
            var ancestors: LayoutNode? = null
            // With merging enabled, the nearest qualifying ancestor that merges its descendants is
            // preferred; otherwise, or if none exists, the nearest qualifying ancestor is used.
            if (mergingEnabled) {
                ancestors =
                    ProductScreenUtils.findAncestor(layoutNode) {
                        it.N0.d(8) &&
                            ProductScreenUtils.findNodeCoordinator(it, true).config.isMergingSemanticsOfDescendants
                    }
            }
            if (ancestors == null) {
                ancestors =
                    ProductScreenUtils.findAncestor(layoutNode) { it.N0.d(8) }
            }

            ancestors ?: return null
            return ProductScreenUtils.findNodeCoordinator(ancestors, mergingEnabled)
        }
    }

    /**
     * Accumulates into the passed configuration; merging children are skipped with their subtrees,
     * and each child's properties are merged before its own descendants'.
     */
    public fun mergeConfigFromChildren(layoutNode: SemanticsConfiguration) {
        if (!this.config.isClearingSemantics) {
            val replaced = this.getReplacedChildren(false)
            val size = replaced.size
            for (i in 0 until size) {
                val node = replaced[i]
                if (node.isMergingSemantics) continue
                for ((key, value) in node.config.props) {
                    // The cast lets mergePolicy take the stored value, which may be null when the
                    // key is not present yet.
                    val key = key as SemanticsPropertyKey<Any?>
                    val merged =
                        layoutNode.props[key]
                            .let<Any?, Any?> { existing -> key.mergePolicy(existing, value) }
                    // A null merge result leaves any existing entry unchanged.
                    if (merged != null) {
                        layoutNode.props[key] = merged
                    }
                }

                node.mergeConfigFromChildren(layoutNode)
            }
        }
    }

    /**
     * Fake nodes have no children; with addFakeNodes, fake nodes are added only when this node
     * merges descendants and has at least one real child.
     */
    public fun getReplacedChildren(addFakeNodes: Boolean): List<SemanticsNode> {
        if (this.isFakeNode) {
            return emptyList<SemanticsNode>()
        }
        val arrayList = ArrayList<SemanticsNode>()
        this.collectSemanticsNodes(this.layoutNode, arrayList)
        if (addFakeNodes) {
            val semanticsProperty =
                DestinationStyleRegistry.getOrNull(
                    this.config,
                    SemanticsProperties.Role
                )
            val semanticsConfig = this.config
            if (semanticsProperty != null && semanticsConfig.isMergingSemanticsOfDescendants && arrayList.isNotEmpty()) {
                // The role fake node is appended after the real children.
                arrayList.add(
                    this.createFakeNode(semanticsProperty) {
                        it.props[SemanticsProperties.Role] = semanticsProperty
                    }
                )
            }

            if (semanticsConfig.props.containsKey(SemanticsProperties.ContentDescription) && arrayList.isNotEmpty() && semanticsConfig.isMergingSemanticsOfDescendants) {
                val semanticsProperty3 =
                    DestinationStyleRegistry.getOrNull(
                        semanticsConfig,
                        SemanticsProperties.ContentDescription
                    )
                val semanticsProperty4 = semanticsProperty3?.firstOrNull()
                if (semanticsProperty4 != null) {
                    // The description fake node goes first and keeps only the first entry, e.g.
                    // ["a","b"] becomes ["a"].
                    arrayList.add(
                        0,
                        this.createFakeNode(null) {
                            it.props[SemanticsProperties.ContentDescription] = listOf(semanticsProperty4)
                        }
                    )
                }
            }
        }
        return arrayList
    }

    public fun getChildren(
        includeReplacedChildren: Boolean,
        includeFakeNodes: Boolean,
    ): List<SemanticsNode> {
        // Clearing hides children only when replaced children are not requested; a merging node
        // ignores includeFakeNodes and returns its flattened unmerged descendants.
        return if (!includeReplacedChildren && this.config.isClearingSemantics) {
            emptyList<SemanticsNode>()
        } else if (this.isMergingSemantics) {
            val arrayList = ArrayList<SemanticsNode>()
            this.collectUnmergedChildren(arrayList)
            arrayList
        } else {
            this.getReplacedChildren(includeFakeNodes)
        }
    }

    /**
     * The Role argument only selects the id offset: with semanticsId 5, a non-null role gives
     * 1000000005 and null gives 2000000005.
     */
    public fun createFakeNode(
        mergeDescendants: Role?,
        properties: Function1<SemanticsConfiguration, Unit>,
    ): SemanticsNode {
        val config = SemanticsConfiguration()
        config.isMergingSemanticsOfDescendants = false
        config.isClearingSemantics = false
        // The lambda runs after the flags are set, so it can override them; the same lambda is
        // also handed to FakeSemanticsModifierNode.
        properties(config)

        val fakeNode =
            SemanticsNode(
                outerCoordinator = FakeSemanticsModifierNode(properties),
                mergingEnabled = false,
                // Fake nodes take an id offset from this node's id
                layoutNode = LayoutNode(
                    true,
                    this.semanticsId + (if (mergeDescendants != null) 1_000_000_000 else 2_000_000_000)
                ),
                config = config
            )
        // These two fields make layoutCoordinator and findParent resolve through this node.
        fakeNode.isFakeNode = true
        fakeNode.parent = this
        return fakeNode
    }
}
