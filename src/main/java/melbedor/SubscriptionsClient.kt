/*
 * Declares the three billing calls and implements each one. Each implementation pairs a fixed path
 * on the server's melbedor.Subscriptions service with the adapters that encode its request and
 * decode its response. The implementation holds no state besides the shared GrpcClient, and each
 * method returns a fresh GrpcCall for the caller to run.
 */
package melbedor

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Service
import products.Products

/** The billing server's gRPC service: the user's subscriptions, the products on offer and a checkout of one's price. */
interface SubscriptionsClient : Service {
  fun GetSubscriptions(): GrpcCall<GetSubscriptionsRequest, GetSubscriptionsResponse>

  fun GetProducts(): GrpcCall<Unit, Products>

  fun SubscribeViaStripe(): GrpcCall<SubscribeViaStripeRequest, SubscribeViaStripeResponse>
}

/** The calls of [SubscriptionsClient] over [client]; GrpcClient.create finds it by its name. */
class GrpcSubscriptionsClient(
  private val client: GrpcClient,
) : SubscriptionsClient {
  override fun GetSubscriptions(): GrpcCall<GetSubscriptionsRequest, GetSubscriptionsResponse> = client.newCall(
    GrpcMethod(
      path = "/melbedor.Subscriptions/GetSubscriptions",
      requestAdapter = GetSubscriptionsRequest.ADAPTER,
      responseAdapter = GetSubscriptionsResponse.ADAPTER
    )
  )

  /**
   * The request type is Unit and ProtoAdapter.EMPTY encodes it as an empty message, so the server
   * gets a zero-length body; the reply decodes through Products.ADAPTER.
   */
  override fun GetProducts(): GrpcCall<Unit, Products> = client.newCall(
    GrpcMethod(
      path = "/melbedor.Subscriptions/GetProducts",
      requestAdapter = ProtoAdapter.EMPTY,
      responseAdapter = Products.ADAPTER
    )
  )

  override fun SubscribeViaStripe(): GrpcCall<SubscribeViaStripeRequest, SubscribeViaStripeResponse> = client.newCall(
    GrpcMethod(
      path = "/melbedor.Subscriptions/SubscribeViaStripe",
      requestAdapter = SubscribeViaStripeRequest.ADAPTER,
      responseAdapter = SubscribeViaStripeResponse.ADAPTER
    )
  )
}
