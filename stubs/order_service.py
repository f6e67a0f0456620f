# Stand-in for the order service: answers OrdersRestService's two calls from the orders held here.
import json, sys
from http.server import BaseHTTPRequestHandler, HTTPServer

# accountId, otlId, orderNo, tnaStatus
ORDERS = [(1, 11, 'A-1', 'ON_TIME'), (1, 12, 'A-2', 'DELAYED'), (1, 13, 'A-3', 'ON_TIME'), (2, 21, 'B-1', 'DONE')]
LISTING = '/api/v1/orders/listing/'


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        body = json.loads(self.rfile.read(int(self.headers['Content-Length'])))
        if self.path.startswith(LISTING):
            mine = [o for o in ORDERS if str(o[0]) == self.path[len(LISTING):]]
            start = body['page'] * body['pageSize']
            page = mine[start:start + body['pageSize']]
            reply = {'orders': [{'otlId': o[1], 'orderNo': o[2]} for o in page], 'total': len(mine)}
        elif self.path == '/api/v1/orders/tnaDetails/byOTLIds':
            reply = {'tnaOrderInfos': [{'otlId': o[1], 'tnaStatus': o[3]} for o in ORDERS if o[1] in body['otlIds']]}
        else:
            return self.send_error(404)
        self.send_response(200)
        self.send_header('Content-Type', 'application/json')
        self.end_headers()
        self.wfile.write(json.dumps(reply).encode())


server = HTTPServer(('localhost', int(sys.argv[1])), Handler)
print('ready', flush=True)
server.serve_forever()
