package com.garnevan.dkyqcl.config

import androidx.collection.ArrayMap

class YuQiAppConfigurator {
    companion object {
        val YU_QI_APP_CONFIGS: ArrayMap<Any, Any> by lazy(YuQiAppConfiguratorCompanionYUQIAPPCONFIGSClosure2)
    }
}
