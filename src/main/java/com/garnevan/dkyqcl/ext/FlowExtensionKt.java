package com.garnevan.dkyqcl.ext;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.flow.OooOO0O_2;
import kotlinx.coroutines.flow.OooOO0_2;
import kotlinx.coroutines.flow.Oooo0_2;

public abstract class FlowExtensionKt {
    public static final OooOO0_2 loadingFlow(Oooo0_2 flow, MutableLiveData mutableLiveData) {
        Flow_ExtensionKt$loadingFlow$1 loadingBlock = new Flow_ExtensionKt$loadingFlow$1(mutableLiveData, null);
        OooOO0O_2 loadingFlow = new OooOO0O_2(loadingBlock, flow);
        Flow_ExtensionKt$loadingFlow$2 completionBlock = new Flow_ExtensionKt$loadingFlow$2(mutableLiveData, null);
        return new OooOO0_2(loadingFlow, completionBlock);
    }
}
