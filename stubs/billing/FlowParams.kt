// Stand-ins for Play Billing's BillingFlowParams as its builder fills it (invented names): the
// products to buy, each with its product details JSON, and the check each product passes.
package billing

import com.google.android.gms.internal.play_billing.e0_2
import java.util.function.Consumer
import org.json.JSONObject

class FlowParams {
    var hasPackageName = false
    var subscriptionParams: Any? = null
    var skuDetailsList: List<Any?> = emptyList()
    var productParamsList: e0_2? = null
}

/** One product to buy. */
class ProductParams(val details: Details) {
    /** The product's details as Play sent them. */
    class Details(val json: JSONObject)
}

/** Refuses a product whose details name no product id. */
class ProductParamsValidator : Consumer<ProductParams> {
    override fun accept(params: ProductParams) {
        require(params.details.json.optString("productId").isNotEmpty()) { "ProductDetails must name a product." }
    }
}
