// Stands in for WorkManager's checkContentUriTriggerWorkerLimits (Kotlin-internal there, JVM-public) under the name the code uses.
package validation;

import androidx.work.Configuration;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.EnqueueUtilsKt;

public final class EnqueueValidator {
    private EnqueueValidator() {}

    public static void validate(WorkDatabase database, Configuration configuration, WorkContinuationImpl continuation) {
        EnqueueUtilsKt.checkContentUriTriggerWorkerLimits(database, configuration, continuation);
    }
}
