// Stand-in for DataTransport's JobInfoSchedulerService (not served): a JobService with no jobs to
// run here.
package com.google.android.datatransport.runtime.scheduling.jobscheduling

import android.app.job.JobParameters
import android.app.job.JobService

class JobInfoSchedulerService : JobService() {
    override fun onStartJob(params: JobParameters?) = false
    override fun onStopJob(params: JobParameters?) = false
}
