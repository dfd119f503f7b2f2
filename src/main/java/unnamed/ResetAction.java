package unnamed;

public final class ResetAction implements ZeroArgAction {

    public final ActionHandler target;

    public ResetAction(ActionHandler target) {
        this.target = target;
    }

    @Override
    public final Object invoke() {
        this.target.reset();
        return null;
    }
}
