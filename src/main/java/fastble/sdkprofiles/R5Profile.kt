package fastble.sdkprofiles
