/*
 * Draws one plan card as a callable of three arguments: every drawing call goes to p2, and p3
 * decides whether the body runs at all. Inside one padded column it emits a title row with an
 * optional badge taken from description, a price row ending in a fixed "/month" label, one
 * check-marked row per feature, and a button. isCurrentPlan picks the button branch; the other
 * branch wires onSubscribe and hands purchasing to SubscribeButtonContent. Each block repeats the
 * same sequence of p2 calls, so their order and pairing must be kept.
 */
package app.billing3

import d3.p0_2
import app.ui.content.c3_2
import app.ui.content.f8_2
import app.ui.content.g8_2
import app.ui.content.t0_2
import app.ui.content.u0_2
import app.ui.content.x7_2
import app.ui.content.z4_2
import i1.a1_2
import i1.e1_2

// Card content of a plan: title row with optional badge, price row, feature list and action button.
class PlanCardContent(
    private val isCurrentPlan: Boolean,
    private val onSubscribe: () -> Unit,
    private val purchasing: Boolean,
    private val title: String,
    private val description: String?,
    private val price: String,
    private val features: List<String>,
) : (i1.s_2, i2.s_2, Int) -> Unit {
    /**
     * Needed for the cast of the value read from p2.L to () -> Unit in the current-plan button
     * branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: i1.s_2, p2: i2.s_2, p3: Int) {
        // Shared by the title row and every feature row; the price row passes w2.c_2.b0 instead.
        val rowAlignment = w2.c_2.Z
        // The second argument is false only when p3's 0x11 bits are exactly 0x10 (p3 = 16 gives
        // false, p3 = 17 gives true); when p2.O returns false, only p2.R runs and no part of the
        // card is emitted.
        if (p2.O(p3 and 1, p3 and 0x00000011 != 0x00000010)) {
            val modifier = w2.o_2.a
            // The 20 padding is applied only to the outer column; every inner row and column gets
            // the plain modifier.
            val paddedModifier = i1.b_2.m(modifier, 20)
            val columnArrangement = i1.h_2.g(12)
            val startAlignment = w2.c_2.c0
            val columnPolicy = i1.q_2.a(columnArrangement, startAlignment, p2, 6)
            // Hash, locals and modifier are read before p2.a0 and applied after the node step, in
            // the order measure policy, locals, hash, modifier; every block below follows this
            // order.
            val columnHash = p2.T.hashCode()
            val columnLocals = p2.l()
            val columnModifier = w2.a_2.c(p2, paddedModifier)
            val nodeFactory = w3.g_2.b
            // In this method every p2.a0 is later matched by p2.p(true) and every p2.W by
            // p2.p(false), nested like brackets; a new block must keep these pairs balanced.
            p2.a0()
            // p2.S selects between p2.k with the node factory and p2.k0; each block repeats this
            // choice.
            if (p2.S) {
                p2.k(nodeFactory)
            } else {
                p2.k0()
            }
            val setMeasurePolicy = w3.g_2.f_2
            i2.t_2.A(setMeasurePolicy, p2, columnPolicy)
            val setLocals = w3.g_2.e
            i2.t_2.A(setLocals, p2, columnLocals)
            val setHash = w3.g_2.g
            i2.t_2.s(p2, columnHash, setHash)
            val applyHash = w3.g_2.h
            i2.t_2.w(p2, applyHash)
            val setModifier = w3.g_2.d
            i2.t_2.A(setModifier, p2, columnModifier)

            // Title row
            val startArrangement = i1.h_2.a
            val titleRowPolicy = a1_2.a(startArrangement, rowAlignment, p2, 48)
            val titleRowHash = p2.T.hashCode()
            val titleRowLocals = p2.l()
            val titleRowModifier = w2.a_2.c(p2, modifier)
            p2.a0()
            if (p2.S) {
                p2.k(nodeFactory)
            } else {
                p2.k0()
            }
            i2.t_2.A(setMeasurePolicy, p2, titleRowPolicy)
            i2.t_2.A(setLocals, p2, titleRowLocals)
            // Takes the same hash, setHash and applyHash inputs as the separate i2.t_2.s and
            // i2.t_2.w calls of the outer column.
            a1.a_2.t(titleRowHash, p2, setHash, p2, applyHash)
            i2.t_2.A(setModifier, p2, titleRowModifier)
            val typography = g8_2.a
            val titleStyle = (p2.j(typography) as f8_2).h
            val titleWeight = l4.k_2.H
            x7_2.b(title, null, 0L, 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, p2, 1572864, 0, 131006)
            // description is drawn as the badge beside the title, not as body text; null skips it.
            val badge = description
            if (badge != null) {
                p2.W(1344699861)
                i1.b_2.c(p2, e1_2.k(modifier, 8))
                f2.v_2.a(null, (p2.j(u0_2.a) as t0_2).a, 0L, q2.i.c(606538858, ic.t_2(badge, 1), p2), p2, 3072, 5)
                p2.p(false)
            } else {
                // The null branch still calls p2.W and p2.p(false), so both branches emit a
                // balanced pair.
                p2.W(1344987200)
                p2.p(false)
            }
            // Closes the title row.
            p2.p(true)

            // Price row
            val priceRowPolicy = a1_2.a(startArrangement, w2.c_2.b0, p2, 48)
            val priceRowHash = p2.T.hashCode()
            val priceRowLocals = p2.l()
            val priceRowModifier = w2.a_2.c(p2, modifier)
            p2.a0()
            if (p2.S) {
                p2.k(nodeFactory)
            } else {
                p2.k0()
            }
            i2.t_2.A(setMeasurePolicy, p2, priceRowPolicy)
            i2.t_2.A(setLocals, p2, priceRowLocals)
            a1.a_2.t(priceRowHash, p2, setHash, p2, applyHash)
            i2.t_2.A(setModifier, p2, priceRowModifier)
            val priceStyle = (p2.j(typography) as f8_2).e
            val priceWeight = l4.k_2.L
            // The price string is drawn as given, followed by a separate fixed "/month" text, so
            // "4.99" reads as "4.99" then "/month" for every plan.
            x7_2.b(price, null, 0L, 0L, priceWeight, null, 0L, null, 0L, 0, false, 0, 0, priceStyle, p2, 1572864, 0, 131006)
            val periodStyle = (p2.j(typography) as f8_2).k
            // The period text takes its color from t0_2.s and the same style slot k as feature
            // text.
            x7_2.b("/month", null, (p2.j(u0_2.a) as t0_2).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, periodStyle, p2, 0,
                0, 131066)
            p2.p(true)

            // Feature list
            val featuresPolicy = i1.q_2.a(i1.h_2.g(6), startAlignment, p2, 6)
            val featuresHash = p2.T.hashCode()
            val featuresLocals = p2.l()
            val featuresModifier = w2.a_2.c(p2, modifier)
            p2.a0()
            if (p2.S) {
                p2.k(nodeFactory)
            } else {
                p2.k0()
            }
            i2.t_2.A(setMeasurePolicy, p2, featuresPolicy)
            i2.t_2.A(setLocals, p2, featuresLocals)
            a1.a_2.t(featuresHash, p2, setHash, p2, applyHash)
            i2.t_2.A(setModifier, p2, featuresModifier)
            // This p2.W is closed by the p2.p(false) right after the loop, around all feature
            // rows.
            p2.W(-562440168)
            // One row per feature in list order; an empty list leaves the features column with no
            // rows.
            for (feature in features) {
                val featureRowPolicy = a1_2.a(i1.h_2.g(8), rowAlignment, p2, 54)
                val featureRowHash = p2.T.hashCode()
                val featureRowLocals = p2.l()
                val featureRowModifier = w2.a_2.c(p2, modifier)
                // Rereads w3.g_2.b rather than reusing nodeFactory; the loop also passes w3.g_2
                // members directly instead of the locals above.
                val featureNodeFactory = w3.g_2.b
                p2.a0()
                if (p2.S) {
                    p2.k(featureNodeFactory)
                } else {
                    p2.k0()
                }
                i2.t_2.A(w3.g_2.f_2, p2, featureRowPolicy)
                i2.t_2.A(w3.g_2.e, p2, featureRowLocals)
                i2.t_2.s(p2, featureRowHash, w3.g_2.g)
                i2.t_2.w(p2, w3.g_2.h)
                i2.t_2.A(w3.g_2.d, p2, featureRowModifier)
                // Lazily built and cached check-mark icon
                var checkIcon = g0.d_2.b_3
                if (checkIcon == null) {
                    // A 24 by 24 vector named "Filled.Check" is built from the path nodes below
                    // and filled with d3.s_2.b.
                    val builder = j3.e_2("Filled.Check", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96)
                    val fill = p0_2(d3.s_2.b)
                    val pathNodes = ArrayList<Any>(32)
                    // Nodes are added in drawing order and end with j3.j_2.c; changing the order
                    // changes the shape.
                    pathNodes.add(j3.n_2(9.0F, 16.17F))
                    pathNodes.add(j3.m_2(4.83F, 12.0F))
                    pathNodes.add(j3.u_2(-1.42F, 1.41F))
                    pathNodes.add(j3.m_2(9.0F, 19.0F))
                    pathNodes.add(j3.m_2(21.0F, 7.0F))
                    pathNodes.add(j3.u_2(-1.41F, -1.41F))
                    pathNodes.add(j3.j_2.c)
                    j3.e_2.a(builder, pathNodes, fill)
                    checkIcon = builder.b()
                    // Storing the result here is what lets later rows skip building.
                    g0.d_2.b_3 = checkIcon
                }
                // The check icon takes its tint from t0_2.a, the same color field the badge uses.
                c3_2.b(checkIcon, null, null, (p2.j(u0_2.a) as t0_2).a, p2, 48, 4)
                x7_2.b(feature, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, (p2.j(g8_2.a) as f8_2).k, p2, 0, 0,
                    131070)
                p2.p(true)
            }
            p2.p(false)
            // Closes the features column.
            p2.p(true)

            // Action button
            if (isCurrentPlan) {
                p2.W(-1235454570)
                var onClick = p2.L()
                // When p2.L returns i2.n_2.a, a new ic.o_2(0) is created and passed to p2.h0;
                // otherwise the returned value is used as is.
                if (onClick == i2.n_2.a) {
                    onClick = ic.o_2(0)
                    p2.h0(onClick)
                }
                // The third argument is false here, the slot the subscribe button fills with
                // !purchasing, and the content is o_2.j.
                z4_2.j(onClick as () -> Unit, e1_2.a, false, null, null, null, null, o_2.j, p2, 805306806, 504)
                p2.p(false)
            } else {
                p2.W(-1235262835)
                val fillMaxWidth = e1_2.a
                // purchasing drives the progress indicator, and the button is disabled while it is
                // true, so repeated taps are ignored.
                val buttonContent = q2.i.c(384424786, SubscribeButtonContent(purchasing), p2)
                // onSubscribe is passed as given; with purchasing true the third argument becomes
                // false.
                z4_2.b(onSubscribe, fillMaxWidth, !purchasing, null, null, null, null, null, buttonContent, p2, 805306416, 504)
                p2.p(false)
            }
            // Closes the outer column.
            p2.p(true)
        } else {
            p2.R()
        }
    }
}
