/*
 * Packs the arguments of one of two screen calls into eight shared slots so a two-argument
 * callback can make that call later. The constructor chosen sets kind. Invoke casts each slot back
 * by kind and calls BillingScreensKt.AccountSettingsScreen for kind 0 or la.a0_2.d otherwise,
 * using the first argument as the composer. Slot order must match between constructor and invoke.
 */
package app.billing3;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import w2.r_2;
import w2.e_2;

import app.account.AccountSessionViewModel;

public final class ComposableRunner implements Function2 {
    /**
     * Set to 0 by the account settings constructor and to 1 by the other; invoke treats any value
     * except 0 as the second case.
     */
    public final int kind;

    /**
     * The slots are typed loosely because each kind stores different types in them. The kind 1
     * constructor fills them out of argument order: its modifier goes to third and its builder to
     * seventh.
     */
    public final Object first;
    public final Function second;
    public final Object third;
    public final Object fourth;
    public final Function fifth;
    public final Object sixth;
    public final ea.c_2 seventh;
    public final Object eighth;
    /**
     * Kind 0: slots hold the account settings callbacks, theme choice and state in argument order;
     * the trailing int is ignored.
     */
    public ComposableRunner(Function0 onLogout, ea.f onManageTeam, Function0 onCreateTeam, Function0 onHelp, Function0 onBilling, Boolean darkTheme, ea.c_2 onDarkThemeChange, AccountSessionViewModel viewModel, int i) {
        this.kind = 0;
        this.first = onLogout;
        this.second = onManageTeam;
        this.third = onCreateTeam;
        this.fourth = onHelp;
        this.fifth = onBilling;
        this.sixth = darkTheme;
        this.seventh = onDarkThemeChange;
        this.eighth = viewModel;
    }

    public ComposableRunner(m6.a0_2 screenDependency, r_2 modifier, e_2 alignment, ea.c_2 builder, ea.c_2 firstBuilder, ea.c_2 secondBuilder, ea.c_2 thirdBuilder, ea.c_2 fourthBuilder, int i) {
        this.kind = 1;
        this.first = screenDependency;
        this.third = modifier;
        this.fourth = alignment;
        this.seventh = builder;
        this.fifth = firstBuilder;
        this.second = secondBuilder;
        this.sixth = thirdBuilder;
        this.eighth = fourthBuilder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Function0 onLogout = (Function0) this.first;
                ea.f onManageTeam = (ea.f) this.second;
                Function0 onCreateTeam = (Function0) this.third;
                Function0 onHelp = (Function0) this.fourth;
                Function0 onBilling = (Function0) this.fifth;
                Boolean darkTheme = (Boolean) this.sixth;
                AccountSessionViewModel viewModel = (AccountSessionViewModel) this.eighth;
                i2.s_2 composer = (i2.s_2) obj;
                ((Integer) obj2).getClass();
                // seventh goes straight from the field because it is already typed ea.c_2 and
                // needs no cast.
                BillingScreensKt.AccountSettingsScreen(onLogout, onManageTeam, onCreateTeam, onHelp, onBilling, darkTheme, seventh, viewModel, composer, i2.t_2.C(1));
                return Unit.INSTANCE;
            default:
                m6.a0_2 screenDependency = (m6.a0_2) first;
                r_2 modifier = (r_2) third;
                e_2 alignment = (e_2) fourth;
                ea.c_2 firstBuilder = (ea.c_2) fifth;
                ea.c_2 secondBuilder = (ea.c_2) second;
                ea.c_2 thirdBuilder = (ea.c_2) sixth;
                ea.c_2 fourthBuilder = (ea.c_2) eighth;
                i2.s_2 composer2 = (i2.s_2) obj;
                ((Integer) obj2).getClass();
                // The builders leave in the order the constructor received them (seventh, fifth,
                // second, sixth, eighth), which undoes the slot mapping set up at construction.
                la.a0_2.d(screenDependency, modifier, alignment, seventh, firstBuilder, secondBuilder, thirdBuilder, fourthBuilder, composer2, i2.t_2.C(115015681));
                return Unit.INSTANCE;
        }
    }
}
