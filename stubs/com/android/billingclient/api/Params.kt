// Stand-in for Play Billing's parameter builders: QueryProductDetailsParams, QueryPurchasesParams
// and BillingFlowParams. Here each params object is its own builder: newBuilder() makes an empty
// one, the setters store what they are given and build() hands it over.
package com.android.billingclient.api

/**
 * Setters store values unchecked and build returns the same object, unlike Play Billing's separate
 * builder classes, so a setter called after build still changes the built params.
 */
class QueryProductDetailsParams private constructor() {
    internal var productList = emptyList<Product>()
    fun setProductList(productList: List<Product>) = apply { this.productList = productList }
    fun build() = this
    companion object { fun newBuilder() = QueryProductDetailsParams() }

    class Product private constructor() {
        internal var productId = ""
        internal var productType = ""
        fun setProductId(productId: String) = apply { this.productId = productId }
        fun setProductType(productType: String) = apply { this.productType = productType }
        fun build() = this
        companion object { fun newBuilder() = Product() }
    }
}

class QueryPurchasesParams private constructor() {
    internal var productType = ""
    fun setProductType(productType: String) = apply { this.productType = productType }
    fun build() = this
    companion object { fun newBuilder() = QueryPurchasesParams() }
}

class BillingFlowParams private constructor() {
    internal var productDetailsParamsList = emptyList<ProductDetailsParams>()
    fun setProductDetailsParamsList(list: List<ProductDetailsParams>) = apply { productDetailsParamsList = list }
    fun build() = this
    companion object { fun newBuilder() = BillingFlowParams() }

    class ProductDetailsParams private constructor() {
        internal lateinit var productDetails: ProductDetails
        internal var offerToken: String? = null
        fun setProductDetails(productDetails: ProductDetails) = apply { this.productDetails = productDetails }
        fun setOfferToken(offerToken: String) = apply { this.offerToken = offerToken }
        fun build() = this
        companion object { fun newBuilder() = ProductDetailsParams() }
    }
}
