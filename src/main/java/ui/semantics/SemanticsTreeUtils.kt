/*
 * Builds a p_2 from the first u1_2 found in a node's q_2 chain and tests p_2 nodes for
 * invisibility and for a key whose c flag is set. collectUncoveredSemanticsNodes seeds a Region
 * with the root's bounds. collectUncoveredNodes then walks the tree depth first and stores each
 * node in an int-keyed map with its bounds clipped to the area that is still uncovered. After a
 * flagged node's children have been visited, its bounds are cut out of that area.
 */
package ui.semantics

import app.camera.f1_2
import android.graphics.Region
import android.os.Trace
import c3.c_2
import g0.d_2
import t4.k_2
import w2.q_2
import w3.f0_2
import w3.u1_2

/**
 * Fallback bounds in collectUncoveredNodes, used when node.l() is null or its c doesn't report I()
 * as true.
 */
@JvmField
internal val DefaultBounds = c_2(0f, 0f, 10f, 10f)

/**
 * Creates a semantics node for [outerNode] from the first semantics modifier node in its
 * modifier chain.
 */
internal fun createSemanticsNode(
    outerNode: f0_2,
    isMergingSemanticsOfDescendants: Boolean
): p_2 {
    var semanticsModifier: q_2? = null
    val head = outerNode.w0.g as q_2
    // When head.C lacks bit 8 the search is skipped, semanticsModifier stays null, and the !!
    // below throws.
    if ((head.C and 8) != 0) {
        var chainNode: q_2? = head
        search@ while (chainNode != null) {
            if ((chainNode.B and 8) != 0) {
                var current: q_2? = chainNode
                var stack: k2.e_2<q_2>? = null
                while (current != null) {
                    if (current is u1_2) {
                        semanticsModifier = current
                        break@search
                    }
                    // The f0 delegate list of a w3.k_2 with bit 8 is opened: a single matching
                    // delegate is entered directly, while two or more are all pushed onto a stack
                    // created with 16 slots, and the next node comes from w3.l_2.e.
                    if ((current.B and 8) != 0 && current is w3.k_2) {
                        var delegate: q_2? = current.f0
                        var count = 0
                        while (delegate != null) {
                            if ((delegate.B and 8) != 0) {
                                count++
                                if (count == 1) {
                                    current = delegate
                                } else {
                                    if (stack == null) {
                                        stack = k2.e_2(arrayOfNulls<q_2>(16))
                                    }
                                    if (current != null) {
                                        stack.b(current)
                                        current = null
                                    }
                                    stack.b(delegate)
                                }
                            }
                            delegate = delegate.L
                        }
                        if (count == 1) continue
                    }
                    current = w3.l_2.e(stack)
                }
            }
            // The outer walk follows L links and stops at the first chain node whose C lacks bit
            // 8.
            if ((chainNode.C and 8) == 0) break
            chainNode = chainNode.L
        }
    }
    val modifierNode = semanticsModifier!!.s
    return p_2(
        modifierNode,
        isMergingSemanticsOfDescendants,
        outerNode,
        outerNode.x() ?: m_2()
    )
}

/**
 * A node is invisible when d()'s c1() is true or when its configuration map holds t_2.p or t_2.o.
 */
internal fun isInvisible(node: p_2): Boolean = node.d()?.c1() == true || node.d.run {
    s.c(t_2.p) || s.c(t_2.o)
}

private const val BITMASK_MSB = -0x7f7f7f7f7f7f7f80L

internal fun hasFlaggedProperty(node: p_2): Boolean {
    if (isInvisible(node)) return false

    val config = node.d

    if (config.B) return true

    // Scans the property map's slot groups for a key whose flag is set.
    val props = config.s
    // Each metadata Long packs 8 one-byte slot controls; a byte below 128 marks a filled slot
    // whose key is at keys[i * 8 + j].
    val keys = props.b
    val metadata = props.a
    val lastIndex = metadata.size - 2
    if (lastIndex >= 0) {
        var i = 0
        while (true) {
            var slot = metadata[i]
            // BITMASK_MSB is the high bit of every byte; a group is skipped only when each byte
            // has bit 7 set and bit 0 clear, that is, when none of its slots is filled.
            if (((slot.inv() shl 7) and slot and BITMASK_MSB) != BITMASK_MSB) {
                // count is 8 before lastIndex and 7 at it: with i = lastIndex = 3, (0).inv() is
                // -1, ushr 31 gives 1, and 8 - 1 = 7.
                val count = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until count) {
                    if ((slot and 0xffL) < 128L) {
                        val index = (i shl 3) + j
                        if ((keys[index] as w_2<*>).c) return true
                    }
                    slot = slot shr 8
                }
                if (count != 8) return false
            }
            if (i == lastIndex) return false
            i++
        }
    }
    return false
}

internal fun getValueOrNull(config: m_2, key: w_2<*>): Any? =
    config.s.g(key)

// ── Uncovered bounds ──────────────────────────────────────────────────────────

/** Collects visible semantics nodes under [rootSemanticsNode] that aren't covered by above nodes. */
@Suppress("UNCHECKED_CAST")
internal fun collectUncoveredSemanticsNodes(
    rootSemanticsNode: r_2, predicate: ea.c_2
): y0.w_2<e4.q_2> {
    Trace.beginSection("getAllUncoveredSemanticsNodesToIntObjectMap")
    try {
        val rootSemanticsNodeStore = rootSemanticsNode.a()
        val rootOwner = rootSemanticsNodeStore.c
        // If the root owner fails I() or H(), y0.l_2.a is returned without a walk; finally closes
        // the trace section on every path.
        if (rootOwner.I() && rootOwner.H()) {
            val result = y0.w_2<e4.q_2>(48)
            val uncoveredRegion = f1_2(27)
            val rootBounds = d_2.T(rootSemanticsNodeStore.g())
            (uncoveredRegion.A as Region).set(rootBounds.a, rootBounds.b, rootBounds.c, rootBounds.d)

            // A single scratch f1_2 serves as tempRegion for the whole recursion, so each call
            // overwrites it.
            collectUncoveredNodes(
                uncoveredRegion = uncoveredRegion,
                rootNode = rootSemanticsNodeStore,
                result = result,
                predicate = predicate,
                node = rootSemanticsNodeStore,
                tempRegion = f1_2(27),
            )

            return result
        }
        return y0.l_2.a as y0.w_2<e4.q_2>
    } finally {
        Trace.endSection()
    }
}

internal fun collectUncoveredNodes(
    uncoveredRegion: f1_2,
    rootNode: p_2,
    result: y0.w_2<e4.q_2>,
    predicate: ea.c_2,
    node: p_2,
    tempRegion: f1_2,
) {
    val root = rootNode.g
    val myRegion = tempRegion.A as Region
    val owner = node.c
    var id = node.g
    val isNotPlaced = !owner.I() || !owner.H()
    val uncovered = uncoveredRegion.A as Region
    // The root is visited even when nothing is uncovered; a node whose owner fails I() or H() is
    // visited only when its e is true.
    if ((!uncovered.isEmpty || id == root) && (!isNotPlaced || node.e)) {
        val semanticsModifierNode = node.f()
        val boundsInRoot = if (semanticsModifierNode == null) {
            (owner.w0.d as w3.s_2).p1()
        } else {
            val modifierNode = (semanticsModifierNode as q_2).s
            val hasGeometrySemanticsKey =
                getValueOrNull(node.d, e4.l_2.b) != null

            // Without a semantics modifier the bounds come from owner.w0.d; with one, d0 false
            // gives c_2.e, and the e4.l_2.b key chooses between the two bounds calls.
            when {
                !modifierNode.s.d0 -> c_2.e
                !hasGeometrySemanticsKey -> w3.l_2.t(modifierNode, 8)
                    .let { u3.x_2.h(it).Y(it, true) }

                else -> w3.l_2.t(modifierNode, 8).p1()
            }
        }
        val bounds = d_2.T(boundsInRoot)
        myRegion.set(bounds.a, bounds.b, bounds.c, bounds.d)

        val isInRoot = id == root
        if (isInRoot) id = -1
        // op returns true when the intersection is non-empty, and myRegion then holds only the
        // part of the node still uncovered.
        if (myRegion.op(uncovered, Region.Op.INTERSECT)) {
            // The entry is stored before recursing, because the children share tempRegion and
            // overwrite myRegion.
            result.h(id, e4.q_2(node, myRegion.bounds.let { k_2(it.left, it.top, it.right, it.bottom) }))
            val children = p_2.j(4, node)
            // Children are visited last first, so later siblings remove their area before earlier
            // ones are clipped; a child for which predicate is true is skipped along with its
            // subtree.
            for (index in children.indices.reversed()) {
                if (predicate.invoke(children[index] as p_2) == true) continue
                collectUncoveredNodes(uncoveredRegion, rootNode, result, predicate, children[index] as p_2, tempRegion)
            }

            // Subtract current node's bounds from uncoveredRegion.
            if (hasFlaggedProperty(node)) {
                // This runs after the children so the node's own area doesn't hide them, and only
                // nodes that pass hasFlaggedProperty cover what is checked later.
                uncovered.op(bounds.a, bounds.b, bounds.c, bounds.d, Region.Op.DIFFERENCE)
            }
        } else {
            // A node outside the uncovered area is still stored when e is true, using its l()
            // bounds or DefaultBounds, and the root is stored with the empty intersection.
            if (node.e) {
                val parentBounds = node.l()?.takeIf { it.c?.I() == true }?.g()
                    ?: DefaultBounds
                result.h(id, e4.q_2(node, d_2.T(parentBounds)))
            } else if (id == -1) {
                result.h(id, e4.q_2(node, myRegion.bounds.let { k_2(it.left, it.top, it.right, it.bottom) }))
            }
        }
    }
}
