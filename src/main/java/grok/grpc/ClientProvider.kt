package grok.grpc

import auth_frontend.AuthFrontendClient
import com.squareup.wire.GrpcClient
import melbedor.AssetsClient
import melbedor.SubscriptionsClient
import melbedor.TasksClient
import pellevo.ChatClient
import pellevo.ModelsClient
import app.settings.UserSettingsClient

/** The app's gRPC services, all over one [GrpcClient] (one server, one HTTP/2 connection pool). */
class ClientProvider(grpcClient: GrpcClient) {
    val authFrontendClient: AuthFrontendClient = grpcClient.create(AuthFrontendClient::class)
    val subscriptionsClient: SubscriptionsClient = grpcClient.create(SubscriptionsClient::class)
    val chatClient: ChatClient = grpcClient.create(ChatClient::class)
    val modelsClient: ModelsClient = grpcClient.create(ModelsClient::class)
    val settingsClient: UserSettingsClient = grpcClient.create(UserSettingsClient::class)
    val tasksClient: TasksClient = grpcClient.create(TasksClient::class)
    val assetsClient: AssetsClient = grpcClient.create(AssetsClient::class)

    /** The auth server's client, the one the sign-in steps call. */
    fun client(): AuthFrontendClient = authFrontendClient
}
