package app.view

/** No stored session, under the name WorkContinuation case 20 uses; one object, session's. */
typealias NoCredentials = session.NoCredentials
