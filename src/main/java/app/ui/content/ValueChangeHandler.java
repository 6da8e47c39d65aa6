/*
 * Slider callback whose kind picks the job. Kind 0 records the measured size in the slider model.
 * Kind 1 clamps and snaps a new value and reports it. Any other kind ends a drag by applying a
 * zero delta and firing onValueChangeFinished. Kind 1 returns a Boolean telling whether the value
 * moved, and the others return the Unit singleton.
 */
package app.ui.content;

public final class ValueChangeHandler implements functions.ComposableBuilder {
    public final int kind;
    public final SliderModel sliderState;

    public ValueChangeHandler(SliderModel sliderModel, int kind) {
        this.kind = kind;
        this.sliderState = sliderModel;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                unit.IntSizeBox size = (unit.IntSizeBox) value;
                // The size is packed into one long, with width in the high 32 bits and height in
                // the low 32. For example, 0x0000006400000032 gives width 100 and height 50.
                int width = (int) (size.packedValue >> 32);
                SliderModel sliderState = this.sliderState;
                sliderState.width.setInt(width);
                int height = (int) (size.packedValue & 0xffffffffL);
                sliderState.height.setInt(height);
                break;
            }
            case 1: {
                SliderModel sliderState = this.sliderState;
                runtime.FloatState valueState = sliderState.valueState;
                float floatValue = (Float) value;
                ranges.FloatRange range = sliderState.valueRange;
                float start = range.start;
                float end = range.end;
                // The value is first clamped into the range; with steps 0 or less, this clamped
                // value is the result.
                float snapped = numbers.Clamping.coerceIn(floatValue, start, end);
                int steps = sliderState.steps;
                boolean changed = false;
                if (steps > 0) {
                    // Ticks run from start to end in steps + 1 equal segments. For range 0..1 with
                    // steps 3 the ticks are 0, 0.25, 0.5, 0.75 and 1, and 0.6 snaps to 0.5.
                    // Because the test uses <=, an exact tie goes to the later tick, so 0.375
                    // snaps to 0.5.
                    int segments = steps + 1;
                    if (segments >= 0) {
                        // Snap to the closest tick between start and end
                        float minDistance = Float.MAX_VALUE;
                        float closest = minDistance;
                        int tick = 0;
                        while (true) {
                            float candidate = interp.Lerps.lerp(start, end, (float) tick / segments);
                            float distance = candidate - snapped;
                            if (Math.abs(distance) <= minDistance) {
                                minDistance = Math.abs(distance);
                                closest = candidate;
                            }
                            if (tick == segments) {
                                snapped = closest;
                                break;
                            }
                            tick++;
                        }
                    }
                }
                // Only a value that differs from the current one is reported: to onValueChange
                // when it is set, otherwise stored through updateValue. The method then returns
                // true.
                if (snapped != valueState.floatValue()) {
                    if (snapped != valueState.floatValue()) {
                        functions.ComposableBuilder onValueChange = sliderState.onValueChange;
                        if (onValueChange != null) {
                            onValueChange.invoke(snapped);
                        } else {
                            sliderState.updateValue(snapped);
                        }
                    }
                    changed = true;
                }
                return changed;
            }
            default: {
                gestures.GestureInput input = (gestures.GestureInput) value;
                SliderModel sliderState = this.sliderState;
                // The drag is applied with a zero delta before onValueChangeFinished runs.
                sliderState.applyDrag(0.0F);
                sliderState.onValueChangeFinished.invoke();
                break;
            }
        }
        return lang.UnitValue.INSTANCE;
    }
}
