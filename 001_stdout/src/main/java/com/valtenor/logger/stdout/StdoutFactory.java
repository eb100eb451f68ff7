package com.valtenor.logger.stdout;

import com.valtenor.Logger;
import com.valtenor.logger.LogFactory;

public class StdoutFactory implements LogFactory {
    @Override
    public Logger factory() {
        return new StdOutImpl();
    }
}
