/*
 * Declares the client side of the AuthFrontend gRPC service as an interface of seven calls, plus
 * an implementation that turns each call into a request on a GrpcClient. Each implementation
 * method pairs a fixed service path with the ADAPTER of its request and response types, and those
 * adapters decide the wire bytes in both directions. Callers get a GrpcCall back and run it
 * themselves; calling the method only builds the call object.
 */
package auth_frontend

import auth.mgmt.MfaRequest
import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Service

/** The auth server's gRPC service: sessions, anonymous users, sign-in pages, profiles, second factors. */
interface AuthFrontendClient : Service {
  fun CreateSession(): GrpcCall<CreateSessionRequest, CreateSessionResponse>

  fun CreateAnonUser(): GrpcCall<CreateAnonUserRequest, CreateAnonUserResponse>

  fun GetAuthUrl(): GrpcCall<GetAuthUrlRequest, GetAuthUrlResponse>

  fun GetUser(): GrpcCall<GetUserRequest, auth.User>

  fun ListMfaDevices(): GrpcCall<ListMfaDevicesRequest, ListMfaDevicesResponse>

  fun StartMfaVerification(): GrpcCall<MfaRequest, StartMfaVerificationResponse>

  /**
   * Completes with Unit and carries no data, so a caller learns the outcome only from whether the
   * call succeeds or fails.
   */
  fun FinishMfaVerification(): GrpcCall<FinishMfaVerificationRequest, Unit>
}

/** The calls of [AuthFrontendClient] over [client]; GrpcClient.create finds it by its name. */
class GrpcAuthFrontendClient(
  private val client: GrpcClient,
) : AuthFrontendClient {
  /**
   * Each method calls newCall afresh, so every invocation returns a new GrpcCall object rather
   * than a shared one.
   */
  override fun CreateSession(): GrpcCall<CreateSessionRequest, CreateSessionResponse> = client.newCall(
    GrpcMethod(
      path = "/auth_frontend.AuthFrontend/CreateSession",
      requestAdapter = CreateSessionRequest.ADAPTER,
      responseAdapter = CreateSessionResponse.ADAPTER
    )
  )

  override fun CreateAnonUser(): GrpcCall<CreateAnonUserRequest, CreateAnonUserResponse> = client.newCall(
    GrpcMethod(
      path = "/auth_frontend.AuthFrontend/CreateAnonUser",
      requestAdapter = CreateAnonUserRequest.ADAPTER,
      responseAdapter = CreateAnonUserResponse.ADAPTER
    )
  )

  override fun GetAuthUrl(): GrpcCall<GetAuthUrlRequest, GetAuthUrlResponse> = client.newCall(
    GrpcMethod(
      path = "/auth_frontend.AuthFrontend/GetAuthUrl",
      requestAdapter = GetAuthUrlRequest.ADAPTER,
      responseAdapter = GetAuthUrlResponse.ADAPTER
    )
  )

  /**
   * The reply is decoded with auth.User.ADAPTER from the auth package, not with a response type of
   * this package.
   */
  override fun GetUser(): GrpcCall<GetUserRequest, auth.User> = client.newCall(
    GrpcMethod(
      path = "/auth_frontend.AuthFrontend/GetUser",
      requestAdapter = GetUserRequest.ADAPTER,
      responseAdapter = auth.User.ADAPTER
    )
  )

  override fun ListMfaDevices(): GrpcCall<ListMfaDevicesRequest, ListMfaDevicesResponse> = client.newCall(
    GrpcMethod(
      path = "/auth_frontend.AuthFrontend/ListMfaDevices",
      requestAdapter = ListMfaDevicesRequest.ADAPTER,
      responseAdapter = ListMfaDevicesResponse.ADAPTER
    )
  )

  override fun StartMfaVerification(): GrpcCall<MfaRequest, StartMfaVerificationResponse> = client.newCall(
    GrpcMethod(
      path = "/auth_frontend.AuthFrontend/StartMfaVerification",
      requestAdapter = MfaRequest.ADAPTER,
      responseAdapter = StartMfaVerificationResponse.ADAPTER
    )
  )

  /**
   * ProtoAdapter.EMPTY reads the reply as an empty message and yields Unit, matching the
   * interface's return type.
   */
  override fun FinishMfaVerification(): GrpcCall<FinishMfaVerificationRequest, Unit> = client.newCall(
    GrpcMethod(
      path = "/auth_frontend.AuthFrontend/FinishMfaVerification",
      requestAdapter = FinishMfaVerificationRequest.ADAPTER,
      responseAdapter = ProtoAdapter.EMPTY
    )
  )
}
