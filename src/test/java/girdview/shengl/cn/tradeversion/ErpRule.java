package girdview.shengl.cn.tradeversion;

import host.ErpServer;

import org.junit.rules.ExternalResource;

/** Test rule: the ERP stand-in on a free port around each test. */
public class ErpRule extends ExternalResource {
    private ErpServer server;

    @Override
    protected void before() throws Exception {
        server = new ErpServer(0);
    }

    @Override
    protected void after() {
        server.stop();
    }

    public ErpServer server() {
        return server;
    }
}
