package melbedor

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod
import com.squareup.wire.Service

/** The tasks server's gRPC service: the user's scheduled tasks, saving one, and the results of their runs. */
interface TasksClient : Service {
  fun UpsertTask(): GrpcCall<TaskWithSchedule, TaskWithSchedule>

  fun ListTasks(): GrpcCall<ListTasksRequest, ListTasksResponse>

  fun ListTaskResults(): GrpcCall<ListTaskResultsRequest, TaskResults>
}

/** The calls of [TasksClient] over [client]; GrpcClient.create finds it by its name. */
class GrpcTasksClient(private val client: GrpcClient) : TasksClient {
  override fun UpsertTask(): GrpcCall<TaskWithSchedule, TaskWithSchedule> =
    client.newCall(GrpcMethod("/melbedor.Tasks/UpsertTask", TaskWithSchedule.ADAPTER, TaskWithSchedule.ADAPTER))

  override fun ListTasks(): GrpcCall<ListTasksRequest, ListTasksResponse> =
    client.newCall(GrpcMethod("/melbedor.Tasks/ListTasks", ListTasksRequest.ADAPTER, ListTasksResponse.ADAPTER))

  override fun ListTaskResults(): GrpcCall<ListTaskResultsRequest, TaskResults> =
    client.newCall(GrpcMethod("/melbedor.Tasks/ListTaskResults", ListTaskResultsRequest.ADAPTER, TaskResults.ADAPTER))
}
