/*
 * Compose screens for team invites, team creation, team roles, account settings, help and the two
 * Google Play purchase flows (credit bundles and monthly plans). Each screen with a view model
 * reads its uiState flow as Compose state and hands that state, its padding and its callbacks to a
 * content composable. One-shot results such as an accepted team id, a created team or an error are
 * picked up by LaunchedEffect blocks keyed on that value, and shown errors are cleared on the view
 * model afterwards. The purchase screens turn a chosen item into a product id and call
 * BillingViewModel.purchase, which needs an Activity, so a click does nothing when the context is
 * not one. The trailing overloads take two extra arguments, ignore them and call the plain forms.
 */
@file:JvmName("BillingScreensKt")

package app.billing3

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.models.BuyCreditsBundle
import app.models.CreditBundles
import app.models.PlanTier
import app.models.TeamRole
import app.account.AccountSessionViewModel

@Composable
fun AcceptInviteDialog(
    onDecline: () -> Unit,
    onAccepted: (Int) -> Unit,
    viewModel: AcceptInviteViewModel = viewModel()
) {
    // The delegate reads the flow's current value, so each new emission recomposes the dialog with
    // the new state.
    val uiState by viewModel.uiState.collectAsState()
    // Remembered so the same host lives across recompositions; a new host on each pass would drop
    // a snackbar already on screen.
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on the id, so the effect runs again only when the id changes: onAccepted fires once
    // per distinct non-null id, not on every recomposition, and a null id does nothing.
    LaunchedEffect(uiState.acceptedTeamId) {
        uiState.acceptedTeamId?.let { teamId ->
            onAccepted(teamId)
        }
    }

    // showSnackbar suspends until the snackbar is dismissed, so clearError runs only after the
    // message was seen. If a new message arrives first, the key changes, this run is cancelled and
    // the new message is shown instead.
    LaunchedEffect(uiState.errorMessage) {
        uiState.errorMessage?.let { message ->
            snackbarHostState.showSnackbar(message)
            viewModel.clearError()
        }
    }

    // The padding the Scaffold reserves for the top bar and snackbar host is handed down so the
    // content is not drawn under them.
    Scaffold(
        topBar = { AcceptInviteTopBar() },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { padding ->
        AcceptInviteContent(
            padding = padding,
            viewModel = viewModel,
            onDecline = onDecline,
            uiState = uiState
        )
    }
}

@Composable
fun CreditBundleItem(
    bundle: BuyCreditsBundle,
    price: String?,
    selected: Boolean,
    onClick: () -> Unit
) {
    // The selected bundle gets primaryContainer; every other bundle gets surfaceVariant, so
    // exactly the bundle whose id equals selectedBundle stands out.
    val containerColor = if (selected) {
        MaterialTheme.colorScheme.primaryContainer
    } else {
        MaterialTheme.colorScheme.surfaceVariant
    }

    // Giving onClick to the Card makes the whole card the tap target for choosing the bundle.
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = containerColor)
    ) {
        CreditBundleContent(
            price = price,
            bundle = bundle
        )
    }
}

@Composable
fun AccountScreen(
    onBack: () -> Unit,
    viewModel: BillingViewModel = viewModel()
) {
    val uiState by viewModel.uiState.collectAsState()
    // Index of the currently shown billing tab
    val selectedTab = remember { mutableIntStateOf(0) }

    // The remembered state object itself, not its value, is passed on, so the tabs content can
    // both read and change the shown tab. Being remember and not rememberSaveable, it resets to 0
    // on a configuration change.
    Scaffold(
        topBar = { BillingTopBar(onBack) }
    ) { padding ->
        BillingTabsContent(
            padding = padding,
            viewModel = viewModel,
            selectedTab = selectedTab,
            uiState = uiState
        )
    }
}

@Composable
fun CreateTeamScreen(
    onBack: () -> Unit,
    onTeamCreated: (Int, String) -> Unit,
    viewModel: CreateTeamViewModel = viewModel()
) {
    val uiState by viewModel.uiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }

    // Same one-shot pattern as the invite dialog: onTeamCreated gets the id and name once per
    // newly created team.
    LaunchedEffect(uiState.createdTeam) {
        uiState.createdTeam?.let { team ->
            onTeamCreated(team.id, team.name)
        }
    }

    LaunchedEffect(uiState.errorMessage) {
        uiState.errorMessage?.let { message ->
            snackbarHostState.showSnackbar(message)
            // Clearing resets errorMessage to allow a later error with the same text to change the
            // key again and be shown once more.
            viewModel.clearError()
        }
    }

    Scaffold(
        topBar = { CreateTeamTopBar(onBack) },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { padding ->
        CreateTeamContent(
            padding = padding,
            viewModel = viewModel,
            uiState = uiState
        )
    }
}

@Composable
fun CreditsPurchaseScreen(
    state: BuyCreditsUiState,
    viewModel: BillingViewModel
) {
    // The safe cast yields null when the context is not an Activity; the button below is then
    // disabled and its click does nothing.
    val activity = LocalContext.current as? Activity
    val uriHandler = LocalUriHandler.current

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(
            text = "Pay as you go \u2014 no subscription needed.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = "Choose a bundle",
            style = MaterialTheme.typography.titleMedium
        )

        // Prices are looked up under "credits_" plus the bundle id, e.g. a bundle with id 100
        // reads "credits_100". A missing entry gives a null price, which CreditBundleItem receives
        // as is.
        CreditBundles.forEach { bundle ->
            val price = state.productPrices["credits_${bundle.id}"]
            CreditBundleItem(
                bundle = bundle,
                price = price,
                selected = state.selectedBundle == bundle.id,
                onClick = { viewModel.selectBundle(bundle) }
            )
        }

        // The buy button and the purchase link appear only once a bundle is chosen. The product id
        // uses the same "credits_" prefix as the price lookup, so the purchased product matches
        // the shown price.
        if (state.selectedBundle != null) {
            Spacer(modifier = Modifier.height(4.dp))
            val productId = "credits_${state.selectedBundle}"
            // Disabled while prices load or a purchase runs, so a second purchase cannot start
            // until the view model clears those flags.
            Button(
                onClick = {
                    activity?.let { viewModel.purchase(it, productId) }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp),
                enabled = !state.isLoading && !state.isPurchasing && activity != null
            ) {
                PurchaseButtonContent(state)
            }
            TextButton(
                onClick = { openPurchaseManagement(uriHandler) },
                modifier = Modifier.fillMaxWidth()
            ) {
                ManagePurchasesLabel()
            }
        }

        // Error and success texts are independent; if the state holds both, both are shown, error
        // first.
        state.error?.let { error ->
            Text(
                text = error,
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall
            )
        }
        state.successMessage?.let { success ->
            Text(
                text = success,
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodyLarge
            )
        }

        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = "Purchases are processed by Google Play. Credits are non-refundable.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

@Composable
fun HelpScreen(onBack: () -> Unit) {
    Scaffold(
        topBar = { HelpTopBar(onBack) }
    ) { padding ->
        HelpContent(padding)
    }
}

@Composable
fun FeatureList(title: String, items: List<Pair<String, String>>) {
    // The title is always drawn; with an empty item list it is the only thing shown.
    Text(
        text = title,
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.titleMedium
    )
    // Each pair unpacks into a card title and its description, drawn in list order.
    items.forEach { (featureTitle, description) ->
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)
        ) {
            FeatureItemContent(
                title = featureTitle,
                description = description
            )
        }
    }
}

@Composable
fun AccountSettingsScreen(
    onLogout: () -> Unit,
    onManageTeam: (Int, String, String) -> Any?,
    onCreateTeam: () -> Unit,
    onHelp: () -> Unit,
    onBilling: () -> Unit,
    darkTheme: Boolean?,
    onDarkThemeChange: (Boolean?) -> Any?,
    viewModel: AccountSessionViewModel = viewModel()
) {
    val uiState by viewModel.uiState.collectAsState()
    // The cast gives null when the context is not of that type, and the null goes to refresh
    // unchanged.
    val activity = LocalContext.current as? c6.p_2
    val uriHandler = LocalUriHandler.current

    // Keyed on Unit, so refresh runs once when the screen enters composition, not on each
    // recomposition; it runs again only if the screen leaves and re-enters.
    LaunchedEffect(Unit) {
        viewModel.refresh(activity)
    }

    // onDarkThemeChange is wrapped in a new lambda that forwards the chosen value, null included.
    Scaffold(
        topBar = { AccountSettingsTopBar() }
    ) { padding ->
        AccountSettingsContent(
            padding = padding,
            onManageTeam = onManageTeam,
            uiState = uiState,
            onCreateTeam = onCreateTeam,
            onHelp = onHelp,
            onBilling = onBilling,
            uriHandler = uriHandler,
            viewModel = viewModel,
            onLogout = onLogout,
            darkTheme = darkTheme,
            onDarkThemeChange = { onDarkThemeChange(it) }
        )
    }
}

@Composable
fun SubscriptionPlansScreen(
    state: BuyCreditsUiState,
    viewModel: BillingViewModel
) {
    val activity = LocalContext.current as? Activity
    val context: Context = LocalContext.current
    // Read once here so the active card and both plan highlights test the same subscription
    // status.
    val status = state.currentSubscription

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The current plan card is shown only for an active subscription; an expired one shows
        // nothing here.
        if (status.isActive()) {
            Card(
                modifier = Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.tertiaryContainer)
            ) {
                ActiveSubscriptionContent(status, context)
            }
        }

        Text(
            text = "Unlimited access, predictable pricing.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium
        )

        // When the price map has no entry for the product id, the card shows the fixed fallback
        // text instead. The selected argument gets the busy flag (purchasing or loading), the same
        // value for both plans.
        PlanCard(
            title = "Void Pro",
            price = state.subscriptionPrices["void_pro_monthly"] ?: "$10",
            features = listOf(
                "Unlimited encrypted notes",
                "10 hours streaming per month",
                "50 GB vault transfers",
                "Email support"
            ),
            isPremium = false,
            subtitle = null,
            highlighted = status.tier == PlanTier.PRO && status.isActive(),
            selected = state.isPurchasing || state.isLoading,
            onSubscribe = { activity?.let { viewModel.purchase(it, "void_pro_monthly") } }
        )

        // highlighted needs both a matching tier and an active status, so a lapsed Unlimited plan
        // is not marked as current.
        PlanCard(
            title = "Void Unlimited",
            price = state.subscriptionPrices["void_unlimited_monthly"] ?: "$20",
            features = listOf(
                "Unlimited encrypted notes",
                "Unlimited streaming",
                "500 GB vault transfers",
                "API key included",
                "Priority support"
            ),
            isPremium = true,
            subtitle = "Best value",
            highlighted = status.tier == PlanTier.UNLIMITED && status.isActive(),
            selected = state.isPurchasing || state.isLoading,
            onSubscribe = { activity?.let { viewModel.purchase(it, "void_unlimited_monthly") } }
        )

        state.error?.let { error ->
            Text(
                text = error,
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall
            )
        }
        state.successMessage?.let { success ->
            Text(
                text = success,
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodyLarge
            )
        }

        Text(
            text = "Subscriptions are billed through Google Play. Cancel anytime from Play Store.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

@Composable
fun PlanCard(
    title: String,
    price: String,
    features: List<String>,
    isPremium: Boolean,
    subtitle: String?,
    highlighted: Boolean,
    selected: Boolean,
    onSubscribe: () -> Unit
) {
    // Only isPremium picks the card color; highlighted and selected are left to PlanCardContent.
    val containerColor = if (isPremium) {
        MaterialTheme.colorScheme.primaryContainer
    } else {
        MaterialTheme.colorScheme.surfaceVariant
    }

    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = containerColor)
    ) {
        PlanCardContent(
            highlighted = highlighted,
            onSubscribe = onSubscribe,
            selected = selected,
            title = title,
            subtitle = subtitle,
            price = price,
            features = features
        )
    }
}

@Composable
fun TeamRoleScreen(
    teamName: String?,
    userRole: TeamRole,
    onBack: () -> Unit,
    viewModel: TeamMembersViewModel = viewModel()
) {
    val uiState by viewModel.uiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }

    // Same pattern as the other dialogs, but this view model clears through clearMessage.
    LaunchedEffect(uiState.errorMessage) {
        uiState.errorMessage?.let { message ->
            snackbarHostState.showSnackbar(message)
            viewModel.clearMessage()
        }
    }

    // Only OWNER and ADMIN get canManage true; every other role gets false.
    val canManage = userRole == TeamRole.OWNER || userRole == TeamRole.ADMIN

    Scaffold(
        topBar = { TeamTopBar(teamName, onBack) },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { padding ->
        TeamMembersContent(
            padding = padding,
            canManage = canManage,
            viewModel = viewModel,
            uiState = uiState
        )
    }
}

/**
 * The choice is three-way: selected == value also matches null to null, so "System" is marked when
 * selected is null. Tapping an option reports its value, null included, to onSelect.
 */
@Composable
fun ThemePicker(
    selected: Boolean?,
    onSelect: (Boolean?) -> Unit,
    modifier: Modifier = Modifier
) {
    // null follows the system setting
    val options = listOf(
        Pair(null, "System"),
        Pair(true, "Dark"),
        Pair(false, "Light")
    )

    Row(
        modifier = modifier.border(1.dp, MaterialTheme.colorScheme.outline, RoundedCornerShape(8.dp))
    ) {
        options.forEach { (value, label) ->
            val isSelected = selected == value
            val background = if (isSelected) {
                MaterialTheme.colorScheme.primary
            } else {
                MaterialTheme.colorScheme.surface
            }
            val textColor = if (isSelected) {
                MaterialTheme.colorScheme.onPrimary
            } else {
                MaterialTheme.colorScheme.onSurface
            }
            // weight(1f) gives each of the three options an equal third of the row. Because
            // background and clickable come before padding, both the fill and the tap area cover
            // the padded region.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .background(background)
                    .clickable { onSelect(value) }
                    .padding(vertical = 8.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = label,
                    color = textColor,
                    style = MaterialTheme.typography.labelMedium
                )
            }
        }
    }
}

/** Hilt's lazy-key keep field for the view models of these screens (read by app/di). */
const val viewModelKey = 0

/** The settings top bar's title, kept once for its caller ([LabelContent] case 8). */
@JvmField
val cachedLambda14 = LabelContent(6)

// The forms the lambda classes call: the composer and the changed flags come last.

@Composable
fun CreditsPurchaseScreen(state: BuyCreditsUiState, viewModel: BillingViewModel, composer: Any?, changed: Int) =
    CreditsPurchaseScreen(state, viewModel)

/**
 * The two trailing arguments are ignored; the call goes to the plain form with the same state and
 * view model.
 */
@Composable
fun SubscriptionPlansScreen(state: BuyCreditsUiState, viewModel: BillingViewModel, composer: Any?, changed: Int) =
    SubscriptionPlansScreen(state, viewModel)

/**
 * Same delegation for a bundle card; the trailing arguments have no effect.
 */
@Composable
fun CreditBundleItem(bundle: BuyCreditsBundle, price: String?, selected: Boolean, onClick: () -> Unit, composer: Any?, changed: Int) =
    CreditBundleItem(bundle, price, selected, onClick)

/**
 * All plan card arguments pass through in order; the two trailing arguments are dropped.
 */
@Composable
fun PlanCard(
    title: String, price: String, features: List<String>, isPremium: Boolean, subtitle: String?, highlighted: Boolean,
    selected: Boolean, onSubscribe: () -> Unit, composer: Any?, changed: Int,
) = PlanCard(title, price, features, isPremium, subtitle, highlighted, selected, onSubscribe)

/**
 * Here the view model must be given explicitly, since this form has no default, and the theme
 * callback is wrapped in a forwarding lambda before the call.
 */
@Composable
fun AccountSettingsScreen(
    onLogout: () -> Unit, onManageTeam: (Int, String, String) -> Any?, onCreateTeam: () -> Unit, onHelp: () -> Unit,
    onBilling: () -> Unit, darkTheme: Boolean?, onDarkThemeChange: (Boolean?) -> Any?, viewModel: AccountSessionViewModel, composer: Any?, changed: Int,
) = AccountSettingsScreen(onLogout, onManageTeam, onCreateTeam, onHelp, onBilling, darkTheme, { onDarkThemeChange(it) }, viewModel)
