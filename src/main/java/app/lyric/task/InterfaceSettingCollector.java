/*
 * Handles each value a flow emits by building an InterfaceSettingEmitLambda over that value and
 * the held activity, then running it through u792_2.ދ with u784.Ϳ and the caller's continuation.
 * The index given at construction fixes which lambda tag is used, so collectors over one activity
 * differ only in that number. emit passes the suspension marker back when that call suspends, so
 * the flow waits for the lambda before it emits again.
 */
package app.lyric.task;

import com.github.selbetor.zero.music.ui.setting.ui.InterfaceActivity;

import kotlinx.coroutines.flow.FlowCollector;

import u167.u560_2;

import u631.u792_2;
import u631.u79d_2;

import coroutine.context.Continuation;

import ue44.Unit;

import uf56.CoroutineSingletons;

import uf6b.u784;

public final class InterfaceSettingCollector implements FlowCollector {
	
	// Selects which setting lambda handles the emitted value
	public final int index;
	public final InterfaceActivity activity;
	
	public InterfaceSettingCollector(InterfaceActivity activity, int index) {
		this.index = index;
		this.activity = activity;
	}
	
	@Override
	public final Object emit(Object value, Continuation continuation) {
		InterfaceActivity contextHolder;
		
		// The lambda tag is index plus one for index 0 to 4, and any other index, negatives
		// included, falls to the default with tag 6; for example index 2 gives tag 3 and index 9
		// gives tag 6.
		switch (index) {
			case 0:
				contextHolder = activity;
				u560_2 dispatcher = u79d_2.Ϳ;
				Object BlurBackground = u792_2.ދ(u784.Ϳ, new InterfaceSettingEmitLambda(value, null, contextHolder, 1), continuation);
				// Returning COROUTINE_SUSPENDED unchanged lets the caller suspend until the lambda
				// resumes the continuation; any other result is dropped and Unit.Ϳ reports that
				// emit is done.
				return BlurBackground == CoroutineSingletons.COROUTINE_SUSPENDED ? BlurBackground : Unit.Ϳ;
			case 1:
				contextHolder = activity;
				dispatcher = u79d_2.Ϳ;
				BlurBackground = u792_2.ދ(u784.Ϳ, new InterfaceSettingEmitLambda(value, null, contextHolder, 2), continuation);
				return BlurBackground == CoroutineSingletons.COROUTINE_SUSPENDED ? BlurBackground : Unit.Ϳ;
			case 2:
				contextHolder = activity;
				dispatcher = u79d_2.Ϳ;
				BlurBackground = u792_2.ދ(u784.Ϳ, new InterfaceSettingEmitLambda(value, null, contextHolder, 3), continuation);
				return BlurBackground == CoroutineSingletons.COROUTINE_SUSPENDED ? BlurBackground : Unit.Ϳ;
			case 3:
				contextHolder = activity;
				dispatcher = u79d_2.Ϳ;
				BlurBackground = u792_2.ދ(u784.Ϳ, new InterfaceSettingEmitLambda(value, null, contextHolder, 4), continuation);
				return BlurBackground == CoroutineSingletons.COROUTINE_SUSPENDED ? BlurBackground : Unit.Ϳ;
			case 4:
				contextHolder = activity;
				dispatcher = u79d_2.Ϳ;
				BlurBackground = u792_2.ދ(u784.Ϳ, new InterfaceSettingEmitLambda(value, null, contextHolder, 5), continuation);
				return BlurBackground == CoroutineSingletons.COROUTINE_SUSPENDED ? BlurBackground : Unit.Ϳ;
			default:
				contextHolder = activity;
				dispatcher = u79d_2.Ϳ;
				BlurBackground = u792_2.ދ(u784.Ϳ, new InterfaceSettingEmitLambda(value, null, contextHolder, 6), continuation);
				return BlurBackground == CoroutineSingletons.COROUTINE_SUSPENDED ? BlurBackground : Unit.Ϳ;
		}
	}

}
