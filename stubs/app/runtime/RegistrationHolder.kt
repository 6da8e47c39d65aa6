// Stand-in for activity-compose's holder of an activity-result registration under an invented
// name: the registration of rememberLauncherForActivityResult, dropped when it leaves.
package app.runtime

class RegistrationHolder {
    var registration: app.view.n_2.Registration? = null
}
